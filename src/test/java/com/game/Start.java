package com.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, not a test: AndroidLauncher runs under Robolectric, which has no OpenGL, so
 * the game it created is run here on libGDX's desktop backend, as Android's GL thread would run it,
 * until the game exits or its window is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(launcher.getString(R.string.app_name));
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(launcher.getApplicationListener(), config);
	}
}
