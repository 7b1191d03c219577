/*
 * Checks world select (2) and level select (3). Swipes keep guanCount between 0 and 2, start opens
 * a stage only if it is open, level select draws stars from p1, and the back button at 90,430
 * returns one screen.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;

/** World select and level select. */
public class SelectTest extends Host {
	/**
	 * Down and up at different x with nothing between; 12 frames let the change finish.
	 */
	private static void swipe(int fromX, int toX) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, fromX, 200);
		touch(MotionEvent.ACTION_UP, toX, 200);
		frames(12);
	}

	@Test
	public void swipesChangeTheWorldWithinItsRangeAndBackGoesToTheMenu() throws Exception {
		launch();
		toWorldSelect();
		swipe(500, 300);
		assertEquals(1, MC.get().sgd.guanCount);
		swipe(500, 300);
		// A third swipe left stays at 2, and three swipes right stop at 0.
		swipe(500, 300);
		assertEquals(2, MC.get().sgd.guanCount);
		swipe(300, 500);
		swipe(300, 500);
		swipe(300, 500);
		assertEquals(0, MC.get().sgd.guanCount);
		tap(90, 430);
		frames(5);
		assertEquals(1, MC.get().canvasIndex);
	}

	@Test
	public void starsShowAndStartOpensOnlyAnOpenStageAndBackGoesToWorldSelect() throws Exception {
		launch();
		MC.get().sgx.p1[0] = 2;
		toWorldSelect();
		tap(700, 430);
		frames(20);
		assertEquals(3, MC.get().canvasIndex);
		// Stage 2 at 290,150 is closed on a new game, so start keeps level select up.
		tap(290, 150);
		tap(700, 430);
		frames(5);
		assertEquals(3, MC.get().canvasIndex);
		// stage 1's stars: two filled, one empty
		assertEquals(0xffffd700, holder().last.getPixel(66, 165));
		assertEquals(0xffffd700, holder().last.getPixel(101, 165));
		assertEquals(0xff606060, holder().last.getPixel(136, 165));
		tap(90, 430);
		frames(5);
		assertEquals(2, MC.get().canvasIndex);

		tap(700, 430);
		frames(20);
		tap(100, 150);
		tap(700, 430);
		frames(5);
		assertEquals(4, MC.get().canvasIndex);
	}
}
