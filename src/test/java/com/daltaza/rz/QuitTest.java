/*
 * Checks the exit dialog opened by Back: 取消 neither exits nor leaves the menu, and 确定 ends the
 * process through System.exit after saving the points set just before.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Quit: Back opens the exit dialog. */
public class QuitTest extends Host {
	@Test
	public void cancelKeepsPlayingAndConfirmSavesAndEndsTheProcess() throws Exception {
		launch();
		frames(2);
		back();
		assertFalse(endsProcess(() -> press("取消")));
		frames(2);
		assertEquals(1, MC.get().canvasIndex);

		MC.get().jf.fenCount = 777;
		back();
		assertTrue(endsProcess(() -> press("确定")));
		assertTrue(saved().startsWith("777,"));
	}
}
