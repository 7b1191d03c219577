/*
 * Checks saved progress. A first launch opens only world 1 stage 1 with isOne 1. Values set before
 * quitting through Back and 确定 all come back after a fresh launch. progress joins the saved fields
 * into one string, in the order of the save as the prefix checks elsewhere show, so a single
 * comparison covers them all.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Keeping progress across launches, and the save read at start. */
public class ProgressTest extends Host {
	@Test
	public void firstLaunchOpensOnlyWorldOneStageOne() {
		launch();
		assertEquals(1, MC.get().isOne);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 0, 0, 0 }, MC.get().sgx.g1);
		assertArrayEquals(new int[8], MC.get().sgx.g2);
		assertArrayEquals(new int[8], MC.get().sgx.g3);
	}

	@Test
	public void quitAndLaunchAgainBringsEveryValueBack() throws Exception {
		launch();
		frames(2);
		MC mc = MC.get();
		mc.jf.fenCount = 4321;
		mc.shop.buy2 = 2;
		mc.player.bloodMax = 150;
		mc.cj.isComplit[0] = 1;
		mc.sgx.g1[1] = 1;
		mc.sgx.g2[0] = 1;
		mc.sgx.g3[0] = 1;
		mc.sgx.p1[0] = 3;
		mc.sgx.p2[0] = 2;
		mc.sgx.p3[0] = 1;
		mc.sgx.p3[7] = 2;
		mc.player.dieCount = 4;
		mc.player.killCount = 17;
		mc.isOne = 0;
		String before = progress(mc);
		// The quit must reach System.exit, which endsProcess traps. The relaunch then has only the
		// save written on quit to rebuild from.
		assertTrue(endsProcess(() -> {
			back();
			press("确定");
		}));

		launch();
		assertEquals(before, progress(MC.get()));
	}

	private static String progress(MC mc) {
		return Arrays.asList(mc.jf.fenCount, mc.shop.buy1, mc.shop.buy2, mc.shop.buy3, mc.player.bloodMax,
				mc.player.ac, mc.player.lengque, Arrays.toString(mc.cj.isComplit), Arrays.toString(mc.sgx.g1),
				Arrays.toString(mc.sgx.g2), Arrays.toString(mc.sgx.g3), mc.player.dieCount, mc.player.killCount,
				Arrays.toString(mc.sgx.p1), Arrays.toString(mc.sgx.p2), Arrays.toString(mc.sgx.p3), mc.isOne)
				.toString();
	}
}
