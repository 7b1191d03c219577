/*
 * Checks paid items: the buy screen (-21) when the shop's points are short, the revive prompt
 * (233) that needs payment, and point packs granted through onBillingFinish. paid builds a result
 * map that holds only the Paycode. Result codes 102 and 104 grant, and 401 grants nothing.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Buying points, reviving, and the purchase results. */
public class PurchaseTest extends Host {
	@Test
	public void shortOfPointsTheBuyScreenOrdersUnpaidThenCancels() throws Exception {
		launch();
		toShop(0, 1);
		MC.get().jf.fenCount = 100;
		tap(700, 440);
		frames(5);
		assertEquals(-21, MC.get().canvasIndex);
		frames(5);
		tap(380, 230);
		tap(190, 335);
		frames(2);
		assertEquals(-21, MC.get().canvasIndex);
		assertEquals(100, MC.get().jf.fenCount);
		// The unpaid order shows only as a log line containing 失败 under the IAPListener tag, and
		// points stay at 100.
		assertTrue(ShadowLog.getLogsForTag("IAPListener").stream().anyMatch(l -> l.msg.contains("失败")));
		tap(600, 335);
		assertEquals(4, MC.get().canvasIndex);
	}

	@Test
	public void reviveIsUnpaidUntilPaidAndGiveUpEndsTheGame() throws Exception {
		launch();
		toPlay(0, 1);
		MC.get().player.blood = 0;
		frames(1);
		assertEquals(233, MC.get().canvasIndex);
		// The revive button at 490,270 alone does not leave the prompt; only a billing result
		// does.
		tap(490, 270);
		frames(1);
		assertEquals(233, MC.get().canvasIndex);

		// Paying PEYCODE_1 with code 102 revives at full health with the shield and returns to
		// play.
		MID.get().iapl.onBillingFinish(102, paid(MID.PEYCODE_1));
		assertEquals(20, MC.get().canvasIndex);
		assertEquals(MC.get().player.bloodMax, MC.get().player.blood);
		assertTrue(MC.get().player.isDun);

		MC.get().player.blood = 0;
		frames(1);
		tap(290, 270);
		assertEquals(23, MC.get().canvasIndex);
	}

	@Test
	public void paidPointsAreAddedAndSavedUnpaidGrantNothing() throws Exception {
		launch();
		frames(2);
		MC.get().jf.fenCount = 0;
		MID.get().iapl.onBillingFinish(102, paid(MID.PEYCODE_2));
		MID.get().iapl.onBillingFinish(104, paid(MID.PEYCODE_3));
		MID.get().iapl.onBillingFinish(102, paid(MID.PEYCODE_4));
		// The three packs add up to 3500 from 0 and are saved at once, before any frame runs.
		assertEquals(3500, MC.get().jf.fenCount);
		assertTrue(saved().startsWith("3500,"));
		MID.get().iapl.onBillingFinish(401, paid(MID.PEYCODE_4));
		assertEquals(3500, MC.get().jf.fenCount);
	}

	private static HashMap<String, String> paid(String paycode) {
		HashMap<String, String> result = new HashMap<>();
		result.put("Paycode", paycode);
		return result;
	}
}
