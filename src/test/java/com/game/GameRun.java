package com.game;

import static org.junit.Assert.fail;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.ScreenMainPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import priviLin.MyDrawStageImages;
import priviLin.MyGameplayConst;

/**
 * Test helper: starts AndroidLauncher under Robolectric and runs the game it made on the desktop
 * backend (as Start does), calling each step once a frame until it returns true, then the next.
 */
public class GameRun {
	public static AndroidLauncher launcher;
	public static Game game;
	/** Links the game opened. */
	public static List<String> opened = new ArrayList<String>();
	public static File prefs;
	static int frames;

	/** A new player: empty preferences. */
	public static void fresh() {
		prefs = new File("target/prefs/" + System.nanoTime());
	}

	public static void play(final Callable<Boolean>... steps) {
		if (prefs == null)
			fresh();
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		game = (Game) launcher.getApplicationListener();
		opened.clear();
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		config.disableAudio(true);
		config.setForegroundFPS(60);
		config.setPreferencesConfig(prefs.getPath(), Files.FileType.Local);
		new Lwjgl3Application(new Game() {
			int step, at = frames;

			public void create() {
				Gdx.net = new Lwjgl3Net(config) {
					public boolean openURI(String uri) {
						return opened.add(uri);
					}
				};
				game.create();
			}

			public void setScreen(Screen screen) {
				game.setScreen(screen);
			}

			public Screen getScreen() {
				return game.getScreen();
			}

			public void resize(int w, int h) {
				game.resize(w, h);
			}

			public void pause() {
				game.pause();
			}

			public void render() {
				game.render();
				try {
					if (step < steps.length && steps[step].call()) {
						step++;
						at = frames;
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				if (step == steps.length)
					Gdx.app.exit();
				else if (++frames - at > 1500)
					fail("step " + step + " did not happen");
			}
		}, config);
	}

	/** Waits for the main menu and its buttons' pop-in. */
	public static Callable<Boolean> menu() {
		return () -> game.getScreen() instanceof ScreenMainPage && stage().getRoot().getChildren().size == 5
				&& stage().getRoot().getChildren().get(0).getScaleX() == 1;
	}

	/** The stage of the screen that takes the input. */
	public static Stage stage() {
		return (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().get(0);
	}

	static int waited;

	/** True once every n-th call: lets n frames pass. */
	public static boolean wait(int n) {
		return ++waited % n == 0;
	}

	/** A touch (down and up) at x, y of the 480x800 world. */
	public static void tap(float x, float y) {
		Gdx.input.getInputProcessor().touchDown((int) x, (int) (800 - y), 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) x, (int) (800 - y), 0, 0);
	}

	public static void key(int keycode) {
		Gdx.input.getInputProcessor().keyDown(keycode);
	}

	/** Opens level n as the map's play does. */
	public static Callable<Boolean> level(int n) {
		return () -> {
			MyLevelMatrix1.load(n);
			game.setScreen(new MyGamePlay());
			return true;
		};
	}

	/** Digits in base 36 are board values, '.' a hole; the padding row and column hold -1. */
	public static int[][] board(String... rows) {
		int[][] b = new int[rows.length + 1][rows[0].length() + 1];
		for (int[] r : b)
			Arrays.fill(r, -1);
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < rows[r].length(); c++)
				b[r][c] = Character.digit(rows[r].charAt(c), 36);
		return b;
	}

	/** Opens a board set by hand with no goals, 50 moves and a seeded refill, after extra (if any) has run. */
	public static Callable<Boolean> open(Runnable extra, String... rows) {
		return () -> {
			MyLevelMatrix1.Level_Array = board(rows);
			MyLevelMatrix1.list = new ArrayList<Integer>(Collections.nCopies(14, 0));
			MyLevelMatrix1.tarlist = new ArrayList<Integer>(MyLevelMatrix1.list);
			MyLevelMatrix1.helpno = MyLevelMatrix1.timeno = 0;
			MyLevelMatrix1.move_pont = 50;
			MyLevelMatrix1.score_pont = 1 << 20;
			MyLevelMatrix1.targetImage.clear();
			MyLevelMatrix1.layer2cells.clear();
			MyLevelMatrix1.lockcells.clear();
			MyDrawStageImages.CloneLevel_Array = MyDrawStageImages.Arrow_Array = null;
			MyGameplayConst.ran = new Random(1);
			if (extra != null)
				extra.run();
			game.setScreen(new MyGamePlay());
			return true;
		};
	}

	public static boolean shown(Actor a) {
		return a != null && a.getStage() != null;
	}

	/** Once the actor shows, taps at x, y. */
	public static Callable<Boolean> tapWhen(Supplier<Actor> a, float x, float y) {
		return () -> {
			if (!shown(a.get()))
				return false;
			tap(x, y);
			return true;
		};
	}
}
