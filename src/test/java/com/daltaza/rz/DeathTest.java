/*
 * Checks death. Running into a gap reaches the revive prompt (233). From game over (23), the
 * buttons at y 185, 245 and 305 lead to achievements, level select and, through loading (5), a
 * retry.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Death and the game-over screen. */
public class DeathTest extends Host {
	/**
	 * Empties the health, refuses the revive at 290,270, and steps five frames on game over so its
	 * buttons respond.
	 */
	private static void giveUp() throws InterruptedException {
		MC.get().player.blood = 0;
		frames(1);
		tap(290, 270);
		assertEquals(23, MC.get().canvasIndex);
		frames(5);
	}

	@Test
	public void runningIntoAGapFallsToTheRevivePrompt() throws Exception {
		launch();
		toPlay(0, 1);
		frames(20);
		MC.get().player.x = 900;
		framesUntil(() -> MC.get().canvasIndex == 233, 30);
		assertEquals(1, MC.get().player.dieCount);
	}

	@Test
	public void gameOverLeadsToAchievementsLevelSelectAndRetry() throws Exception {
		launch();
		toPlay(0, 1);
		giveUp();
		tap(615, 185);
		assertEquals(9, MC.get().canvasIndex);
		tap(700, 450);
		toPlay(0, 1);
		giveUp();
		tap(615, 245);
		assertEquals(3, MC.get().canvasIndex);
		tap(100, 150);
		tap(700, 430);
		frames(5);
		continueToPlay();
		giveUp();
		tap(615, 305);
		assertEquals(5, MC.get().canvasIndex);
	}
}
