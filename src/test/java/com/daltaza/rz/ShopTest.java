/*
 * Checks the shop's three upgrades and its continue button. With 6000 points, one level of each
 * spends them all and raises ac, bloodMax and lengque. An upgrade already at level 9 neither buys
 * nor charges.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The shop's upgrades and its continue button. */
public class ShopTest extends Host {
	@Test
	public void upgradesSpendPointsRaiseTheirStatAndAreSaved() throws Exception {
		launch();
		toShop(0, 1);
		MC.get().jf.fenCount = 6000;
		// Each upgrade is chosen on row 200 at x 180, 380 or 560, then bought at 700,440.
		tap(180, 200);
		tap(700, 440);
		frames(5);
		tap(380, 200);
		tap(700, 440);
		frames(5);
		tap(560, 200);
		tap(700, 440);
		frames(5);
		assertEquals(0, MC.get().jf.fenCount);
		assertEquals(25, MC.get().player.ac);
		assertEquals(150, MC.get().player.bloodMax);
		assertEquals(1270, MC.get().player.lengque);
		assertEquals(2, MC.get().shop.buy1);
		assertEquals(2, MC.get().shop.buy2);
		assertEquals(2, MC.get().shop.buy3);
		// The save begins with points, buy1 to buy3, bloodMax, ac and lengque.
		assertTrue(saved().startsWith("0,2,2,2,150,25,1270,"));

		tap(740, 45);
		frames(5);
		assertEquals(5, MC.get().canvasIndex);
	}

	@Test
	public void levelNineIsTheCap() throws Exception {
		launch();
		toShop(0, 1);
		MC.get().jf.fenCount = 2000;
		MC.get().shop.buy1 = 9;
		tap(180, 200);
		tap(700, 440);
		frames(5);
		// With buy1 at 9, the buy leaves 2000 points and ac at 20.
		assertEquals(2000, MC.get().jf.fenCount);
		assertEquals(20, MC.get().player.ac);
		assertEquals(9, MC.get().shop.buy1);
	}
}
