/*
 * Calls Host's launch and frames(2), then asserts that canvasIndex is 1 and that gs.titlemp
 * reports playing.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends Host {
	@Test
	public void startsOnTheMenuWithTitleMusic() throws Exception {
		launch();
		frames(2);
		assertEquals(1, MC.get().canvasIndex);
		assertTrue(MC.get().gs.titlemp.isPlaying());
	}
}
