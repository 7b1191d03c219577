/*
 * Covers the menu: Play after the help level, and the bar opened by the button at 740,440 with
 * achievements (9), about (10), help (6) and the music toggle. It also covers the achievements'
 * scroll range, and pausing the activity, which shows the resume screen (-11) and stops music
 * until a tap. The last test checks two-finger touches. openBar steps two frames for the menu to
 * appear and three for the bar to open.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/** The main menu, achievements, about, and leaving and returning. */
public class MenuTest extends Host {
	/** Starts the game and opens the menu's bar with its button. */
	private void openBar() throws InterruptedException {
		launch();
		frames(2);
		tap(740, 440);
		frames(3);
	}

	@Test
	public void playGoesToWorldSelectOnceTheHelpLevelIsDone() throws Exception {
		launch();
		toWorldSelect();
		assertEquals(2, MC.get().canvasIndex);
	}

	@Test
	public void theBarOpensAchievementsAboutAndHelp() throws Exception {
		openBar();
		tap(460, 420);
		assertEquals(9, MC.get().canvasIndex);
		tap(700, 450);
		assertEquals(1, MC.get().canvasIndex);
		tap(535, 420);
		assertEquals(10, MC.get().canvasIndex);
		tap(100, 100);
		assertEquals(1, MC.get().canvasIndex);
		tap(605, 420);
		assertEquals(6, MC.get().canvasIndex);
	}

	@Test
	public void musicOffStopsTheTitleMusicAndOnRestartsIt() throws Exception {
		openBar();
		tap(675, 420);
		assertFalse(MC.get().isMusic);
		assertFalse(MC.get().gs.titlemp.isPlaying());
		tap(675, 420);
		assertTrue(MC.get().gs.titlemp.isPlaying());
	}

	@Test
	public void achievementsScrollWithinTheirRange() throws Exception {
		openBar();
		tap(460, 420);
		touch(MotionEvent.ACTION_DOWN, 400, 300);
		touch(MotionEvent.ACTION_MOVE, 400, 250);
		// Scrolling follows the drag: from y 300 to y 250 gives -50. A drag to y 50 would give
		// -250 but is held at -130, and a drag below the starting point is held at 0.
		assertEquals(-50, MC.get().cj.scrollY);
		touch(MotionEvent.ACTION_MOVE, 400, 50);
		assertEquals(-130, MC.get().cj.scrollY);
		touch(MotionEvent.ACTION_MOVE, 400, 450);
		assertEquals(0, MC.get().cj.scrollY);
	}

	@Test
	public void leavingShowsTheResumeScreenAndATapReturnsWithMusic() throws Exception {
		launch();
		frames(2);
		controller.pause();
		assertEquals(-11, MC.get().canvasIndex);
		assertFalse(MC.get().gs.titlemp.isPlaying());
		frames(2);
		tap(400, 240);
		assertEquals(1, MC.get().canvasIndex);
		assertTrue(MC.get().gs.titlemp.isPlaying());

		// leaving twice, and Back then 取消, before the tap
		controller.resume();
		controller.pause();
		controller.resume();
		controller.pause();
		back();
		press("取消");
		tap(400, 240);
		// The resume screen still answers the tap after repeated pauses and a cancelled exit
		// dialog.
		assertEquals(1, MC.get().canvasIndex);
	}

	@Test
	public void leavingPlayAndReturningRestartsItsMusic() throws Exception {
		launch();
		toPlay(0, 1);
		controller.pause();
		assertFalse(MC.get().gs.bgmp1.isPlaying());
		tap(400, 240);
		assertEquals(20, MC.get().canvasIndex);
		assertTrue(MC.get().gs.bgmp1.isPlaying());
	}

	@Test
	public void liftingTheFirstOfTwoFingersTapsWhereItWas() throws Exception {
		launch();
		frames(2);
		touch(MotionEvent.ACTION_DOWN, 400, 340);
		// Finger 0 is down on Play and finger 1 on the bar button. Lifting finger 0 counts as a
		// tap at 400,340 and sets menu.state to 1.
		touch2(MotionEvent.ACTION_POINTER_DOWN, 1, 400, 340, 740, 440);
		touch2(MotionEvent.ACTION_POINTER_UP, 0, 400, 340, 740, 440);
		assertEquals(1, MC.get().menu.state);
	}
}
