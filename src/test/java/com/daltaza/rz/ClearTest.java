/*
 * Checks a stage clear: the stars come from the health left, the next stage opens and is saved,
 * and the achievement banner shows only on the first clear. reachEnd moves the player and the
 * camera to the stage's end and expects screen 22 after one frame. leaveBy waits for the clear
 * screen's buttons, presses one, and returns to play through the shop.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Stage clear, with the achievement banner it shows. */
public class ClearTest extends Host {
	/** Runs on to the end of the stage with the given health left. */
	private static void reachEnd(int blood) throws InterruptedException {
		Player p = MC.get().player;
		p.blood = blood;
		// x 15195 with the camera at 15045 puts the player at the end of world 1 stage 1, so a
		// single frame ends the stage.
		p.x = 15195;
		MC.get().cx = 15045;
		frames(1);
		assertEquals(22, MC.get().canvasIndex);
	}

	/** Presses the clear screen's button at y and comes back to play the stage chosen. */
	private static void leaveBy(int y, int screen) throws InterruptedException {
		framesUntil(() -> MC.get().win.state == 2, 60);
		tap(615, y);
		assertEquals(screen, MC.get().canvasIndex);
		// Achievements (9) need the tap at 700,450 to get back to the menu before the shop route.
		// The shop (4) needs no toShop, because it is already there.
		if (screen == 9) {
			tap(700, 450);
		}
		if (screen != 4) {
			toShop(0, MC.get().sgx.xiaoguanCount);
		}
		continueToPlay();
	}

	@Test
	public void aFirstClearOpensAndSavesTheNextStageAndShowsItsBannerOnce() throws Exception {
		launch();
		toPlay(0, 1);
		reachEnd(95);
		assertEquals(3, MC.get().sgx.p1[0]);
		assertEquals(1, MC.get().cj.isComplit[0]);
		assertEquals(0, MC.get().ct.state);
		frames(40);
		assertEquals(1, MC.get().sgx.g1[1]);
		// Field 15 of the comma-separated save holds the newly opened stage.
		assertEquals("1", saved().split(",")[15]);
		assertEquals(7, MC.get().ct.state);

		leaveBy(275, 4);
		reachEnd(95);
		frames(5);
		assertEquals(7, MC.get().ct.state);
	}

	@Test
	public void starsFollowTheHealthLeftAndTheButtonsLeadOn() throws Exception {
		launch();
		toPlay(0, 1);
		// health left, stars, then the button pressed: replay, menu, achievements, next
		int[][] cases = { { 91, 3, 275, 4 }, { 90, 2, 215, 1 }, { 60, 1, 155, 9 }, { 10, 0, 335, 4 } };
		for (int[] c : cases) {
			reachEnd(c[0]);
			assertEquals(c[1], MC.get().win.pingfen);
			assertEquals(c[1], MC.get().sgx.p1[0]);
			leaveBy(c[2], c[3]);
		}
		// Only the last case pressed next, so xiaoguanCount ends at 2.
		assertEquals(2, MC.get().sgx.xiaoguanCount);
	}
}
