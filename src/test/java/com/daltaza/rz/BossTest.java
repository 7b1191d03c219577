package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 11: the boss of each world's stage 8. */
public class BossTest extends Host {
	@Test
	public void worldOneBossStoresItsStarsAndOpensWorldTwo() throws Exception {
		fight(0, BOSS3.class);
		assertEquals(MC.get().win.pingfen, MC.get().sgx.p1[7]);
		assertEquals(1, MC.get().sgx.g2[0]);
	}

	@Test
	public void worldTwoBossStoresItsStarsAndOpensWorldThree() throws Exception {
		fight(1, BOSS1.class);
		assertEquals(MC.get().win.pingfen, MC.get().sgx.p2[7]);
		assertEquals(0, MC.get().sgx.p1[7]);
		assertEquals(1, MC.get().sgx.g3[0]);
	}

	@Test
	public void worldThreeBossStoresItsStarsInWorldThree() throws Exception {
		fight(2, BOSS2.class);
		assertEquals(MC.get().win.pingfen, MC.get().sgx.p3[7]);
		assertEquals(0, MC.get().sgx.p1[7]);
	}

	/** Plays the world's stage 8: the boss attacks and hurts, then a dart thrown in a jump beats it. */
	private void fight(int world, Class<?> boss) throws Exception {
		launch();
		toPlay(world, 8);
		NPC npc = MC.get().npcm.npc[0];
		assertEquals(boss, npc.getClass());
		frames(300);
		assertTrue(MC.get().player.blood < MC.get().player.bloodMax);

		MC.get().player.blood = MC.get().player.bloodMax;
		npc.blood = 1;
		tap(300, 200);
		frames(3);
		tap(720, 400);
		frames(60);
		assertEquals(22, MC.get().canvasIndex);
		assertTrue(MC.get().win.pingfen > 0);
		frames(5);
	}
}
