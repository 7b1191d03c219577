/*
 * Walks the help level that Play starts on a first launch. Each prompt (bz.state 1 to 4) holds the
 * run until it is touched, the dart, jump and special-attack controls work inside it, and the run
 * ends on the menu (1). At the end guanCount is 0, xiaoguanCount is 1 and isOne is 0, and the save
 * written during the run already ends with 0.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The help level, reached by Play the first time. */
public class HelpTest extends Host {
	@Test
	public void promptsWaitForTheirTouchAndTheRunEndsOnTheMenu() throws Exception {
		launch();
		frames(2);
		tap(400, 340);
		frames(30);
		assertEquals(6, MC.get().canvasIndex);
		frames(101);
		assertEquals(7, MC.get().canvasIndex);
		assertTrue(saved().endsWith(",0"));

		framesUntil(() -> MC.get().canvasIndex == 8, 100);
		tap(400, 100);
		assertEquals(7, MC.get().canvasIndex);

		framesUntil(() -> MC.get().bz.state == 1, 100);
		int x = MC.get().player.x;
		// While prompt 1 is up, a tap on the screen leaves x unchanged; only after the button at
		// 720,400 does the player move on.
		tap(400, 100);
		frames(5);
		assertEquals(x, MC.get().player.x);
		tap(720, 400);
		frames(1);
		assertTrue(MC.get().player.x > x);
		tap(400, 100);

		framesUntil(() -> MC.get().bz.state == 2, 150);
		tap(400, 100);
		assertEquals(1, MC.get().player.state);

		framesUntil(() -> MC.get().bz.state == 3, 100);
		tap(570, 400);
		// The special attack briefly shows its own screen (21) and returns to the help level after
		// 12 frames.
		assertEquals(21, MC.get().canvasIndex);
		frames(12);
		assertEquals(7, MC.get().canvasIndex);

		framesUntil(() -> MC.get().bz.state == 4, 150);
		tap(400, 100);
		framesUntil(() -> MC.get().canvasIndex == 8, 50);
		tap(400, 100);
		framesUntil(() -> MC.get().canvasIndex == 1, 150);
		assertEquals(0, MC.get().sgd.guanCount);
		assertEquals(1, MC.get().sgx.xiaoguanCount);
		assertEquals(0, MC.get().isOne);
	}
}
