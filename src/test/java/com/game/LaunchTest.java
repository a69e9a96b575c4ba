package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinelor.ScreenMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void opensMainMenu() {
		GameRun.fresh();
		GameRun.play(GameRun.menu());
		assertTrue(GameRun.game.getScreen() instanceof ScreenMainPage);
		assertEquals("x", "x");
	}
}
