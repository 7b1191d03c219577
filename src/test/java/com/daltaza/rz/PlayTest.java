/*
 * Covers a stage in play: loading builds the map, items and enemies and starts the world's music.
 * It also covers jumps, darts, the special attack and its cooldown, item pickups, the shield, and
 * the pause screen (24) with its music, resume, shop and menu buttons. Each test uses launch and
 * toPlay, sets player, item or enemy fields directly, and steps frames before asserting.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/** Loading, play and pause. */
public class PlayTest extends Host {
	@Test
	public void loadingBuildsTheChosenStageAndPlaysTheWorldsMusic() throws Exception {
		launch();
		toShop(1, 1);
		tap(740, 45);
		// Without the loading shortcut, the loading screen (5) is still up after 200 frames, and
		// five more frames reach play (20).
		frames(200);
		assertEquals(5, MC.get().canvasIndex);
		frames(5);
		assertEquals(20, MC.get().canvasIndex);
		assertFalse(MC.get().map.lines.isEmpty());
		assertTrue(MC.get().djm.items[0] != null);
		assertTrue(MC.get().npcm.npc[0] instanceof NPC1);
		assertTrue(MC.get().gs.bgmp2.isPlaying());
		assertFalse(MC.get().gs.titlemp.isPlaying());
	}

	@Test
	public void aTapJumpsTwiceInTheAirAtMost() throws Exception {
		launch();
		toPlay(0, 1);
		frames(20);
		tap(300, 200);
		frames(2);
		assertEquals(1, MC.get().player.state);
		tap(300, 200);
		assertEquals(-20, MC.get().player.vy);
		frames(2);
		tap(300, 200);
		// After two frames vy has risen from -20 by 4 to -16. This shows that the third tap
		// started no new jump.
		assertEquals(-16, MC.get().player.vy);
	}

	@Test
	public void aDartKillsAnEnemyForPointsAndAKill() throws Exception {
		launch();
		toPlay(0, 1);
		frames(20);
		Player p = MC.get().player;
		// An enemy of kind 2 is placed 250 px ahead on the player's line. The dart thrown from the
		// button at 720,400 reaches it within 30 frames, for 5 points and one kill.
		MC.get().npcm.createNPC(2, p.x + 250, p.y);
		int points = MC.get().jf.fenCount;
		tap(720, 400);
		frames(30);
		assertEquals(points + 5, MC.get().jf.fenCount);
		assertEquals(1, p.killCount);
	}

	@Test
	public void theSpecialAttackOpensItsScreenThenWaitsOutItsCooldown() throws Exception {
		launch();
		toPlay(0, 1);
		tap(570, 400);
		assertEquals(21, MC.get().canvasIndex);
		frames(12);
		assertEquals(20, MC.get().canvasIndex);
		assertTrue(MC.get().player.lengqueNow > 0);
		// While lengqueNow is above 0, the special-attack button is ignored and play stays on
		// screen 20.
		tap(570, 400);
		assertEquals(20, MC.get().canvasIndex);
	}

	@Test
	public void coinsAddPointsAndTheHealthItemHealsUpToMax() throws Exception {
		launch();
		toPlay(0, 1);
		Player p = MC.get().player;
		int points = MC.get().jf.fenCount;
		p.blood = 50;
		MC.get().djm.createDJ(p.x + 40, p.y - 15, 1);
		MC.get().djm.createDJ(p.x + 40, p.y - 15, 2);
		// Two coins (kind 1) are placed, but only the one ahead of the player counts; the one at
		// cx-150 must give nothing, so points rise by exactly 5. The heal (kind 2) takes health
		// from 50 only to 100.
		MC.get().djm.createDJ(MC.get().cx - 150, p.y - 15, 1);
		frames(20);
		assertEquals(points + 5, MC.get().jf.fenCount);
		assertEquals(100, p.blood);

		MC.get().djm.reset();
		MC.get().djm.createDJ(p.x + 300, p.y - 15, 4);
		// After reset the first item slot is used again, so kind 4 lands in items[0] as a DJ4.
		assertTrue(MC.get().djm.items[0] instanceof DJ4);
	}

	@Test
	public void aSecondFingerThrowsADartWhileTheFirstHolds() throws Exception {
		launch();
		toPlay(0, 1);
		frames(20);
		touch(MotionEvent.ACTION_DOWN, 300, 200);
		touch2(MotionEvent.ACTION_POINTER_DOWN, 1, 300, 200, 720, 400);
		// A second finger on the dart button while the first stays down still throws, which sets
		// biaoCD to 20.
		assertEquals(20, MC.get().player.biaoCD);
	}

	@Test
	public void worldTwoDrawsItsTopGround() throws Exception {
		launch();
		toPlay(1, 1);
		MC.get().cx = 4900;
		frames(1);
		// With the camera at 4900 in world 2, the pixels at x 50 and x 200 on row 140 must differ,
		// which is where the top ground is drawn.
		assertNotEquals(holder().last.getPixel(50, 140), holder().last.getPixel(200, 140));
	}

	@Test
	public void theShieldBlocksTheDamageThatHurtsWithoutIt() throws Exception {
		launch();
		toPlay(0, 1);
		Player p = MC.get().player;
		// Kind 3 gives the shield, so an enemy touching the player leaves health at 100. Setting
		// dunT to 1 lets the shield run out, after which the same touch costs 20.
		MC.get().djm.createDJ(p.x + 40, p.y - 15, 3);
		frames(2);
		assertTrue(p.isDun);
		MC.get().npcm.createNPC(2, p.x + 20, p.y);
		frames(2);
		assertEquals(100, p.blood);
		p.dunT = 1;
		MC.get().npcm.createNPC(2, p.x + 20, p.y);
		frames(2);
		assertEquals(80, p.blood);
	}

	@Test
	public void pauseHoldsPlayAndItsButtonsLeadOn() throws Exception {
		launch();
		toPlay(0, 1);
		tap(720, 60);
		frames(5);
		assertEquals(24, MC.get().canvasIndex);
		int x = MC.get().player.x;
		frames(3);
		// The button at 720,60 pauses, and x staying the same over three frames shows that play is
		// held.
		assertEquals(x, MC.get().player.x);
		// Pause's buttons sit on row 238: 425 toggles music, 500 resumes, 350 goes to the shop
		// (4), and 270 goes to the menu (1) with title music.
		tap(425, 238);
		assertFalse(MC.get().isMusic);
		tap(425, 238);
		assertTrue(MC.get().isMusic);
		tap(500, 238);
		assertEquals(20, MC.get().canvasIndex);
		assertTrue(MC.get().gs.bgmp1.isPlaying());

		tap(720, 60);
		frames(5);
		tap(350, 238);
		assertEquals(4, MC.get().canvasIndex);
		continueToPlay();
		tap(720, 60);
		frames(5);
		tap(270, 238);
		assertEquals(1, MC.get().canvasIndex);
		assertTrue(MC.get().gs.titlemp.isPlaying());
	}
}
