/*
 * Plays each world's stage 8 against its boss, then checks where the star rating is stored and
 * which world opens. fight drives the shared path through Host: launch, toPlay, then 300 frames in
 * which the boss must hurt the player. After that it restores full health, leaves the boss at 1
 * blood, taps to jump and throws a dart until screen 22 appears. Each world writes index 7 of its
 * own star array (p1, p2 or p3) and leaves p1[7] at 0.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The boss of each world's stage 8. */
public class BossTest extends Host {
	@Test
	public void worldOneBossStoresItsStarsAndOpensWorldTwo() throws Exception {
		fight(0, BOSS3.class);
		assertEquals(3, MC.get().ct.state);
		frames(5);
		assertEquals(MC.get().win.pingfen, MC.get().sgx.p1[7]);
		assertEquals(1, MC.get().sgx.g2[0]);
		framesUntil(() -> MC.get().win.state == 2, 60);
		// Once the clear screen's buttons are live (win.state 2), the button at y 335 leads to the
		// shop (4) with world 2 selected.
		tap(615, 335);
		assertEquals(4, MC.get().canvasIndex);
		assertEquals(1, MC.get().sgd.guanCount);
		assertEquals(1, MC.get().sgx.xiaoguanCount);
	}

	@Test
	public void theBossChoosesEachOfItsTwoAttacks() throws Exception {
		launch();
		toPlay(0, 8);
		BOSS3 boss = (BOSS3) MC.get().npcm.npc[0];
		Set<Integer> chosen = new HashSet<>();
		for (int i = 0; i < 100 && chosen.size() < 2; i++) {
			// Each pass starts again from state 0 with t at 100, so the state left after one
			// upDate is the attack chosen. The loop stops early once both 3 and 4 have been seen.
			boss.state = 0;
			boss.t = 100;
			boss.upDate();
			chosen.add(boss.state);
		}
		assertEquals(new HashSet<>(Arrays.asList(3, 4)), chosen);
	}

	@Test
	public void worldTwoBossStoresItsStarsAndOpensWorldThree() throws Exception {
		fight(1, BOSS1.class);
		frames(5);
		assertEquals(MC.get().win.pingfen, MC.get().sgx.p2[7]);
		assertEquals(0, MC.get().sgx.p1[7]);
		assertEquals(1, MC.get().sgx.g3[0]);
	}

	@Test
	public void worldThreeBossStoresItsStarsInWorldThree() throws Exception {
		fight(2, BOSS2.class);
		frames(5);
		assertEquals(MC.get().win.pingfen, MC.get().sgx.p3[7]);
		assertEquals(0, MC.get().sgx.p1[7]);
	}

	/** Plays the world's stage 8: the boss attacks and hurts, then a dart thrown in a jump beats it. */
	private void fight(int world, Class<?> boss) throws Exception {
		launch();
		toPlay(world, 8);
		NPC npc = MC.get().npcm.npc[0];
		assertEquals(boss, npc.getClass());
		// The boss is left alone for 300 frames; the assert after it requires that it really hurt
		// the player.
		frames(300);
		assertTrue(MC.get().player.blood < MC.get().player.bloodMax);

		MC.get().player.blood = MC.get().player.bloodMax;
		// With 1 blood left, the single dart thrown mid-jump is enough to end the fight.
		npc.blood = 1;
		tap(300, 200);
		frames(3);
		tap(720, 400);
		framesUntil(() -> MC.get().canvasIndex == 22, 80);
		assertTrue(MC.get().win.pingfen > 0);
	}
}
