/*
 * Runs the splash screen and the main menu as a player would, reading the stage through hit tests
 * at fixed points. It checks that disposed textures have a zero GL handle. The exit panel is
 * opened with BACK and ESCAPE and closed with its two buttons. The sound choice and the rating
 * flags are checked across a second GameRun.play, which reuses the preferences file because fresh
 * is not called in between.
 */
package com.game;

import static com.game.GameRun.game;
import static com.game.GameRun.opened;
import static com.game.GameRun.stage;
import static com.game.GameRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.brinelor.MyResourceManager;
import com.brinelor.ScreenMainPage;
import com.brinelor.Splash_Screen;
import com.brinelor.YummyCandyStory;

import gameUI.MyProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loading screen and the main menu, as a player uses them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static String soundPicture() {
		Image sound = (Image) stage().hit(229, 207, true);
		TextureRegionDrawable d = (TextureRegionDrawable) sound.getDrawable();
		// Any region other than the soff one counts as son.
		return d.getRegion() == MyResourceManager.mainpage.findRegion("soff") ? "soff" : "son";
	}

	static Texture texture(Actor image) {
		return ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture();
	}

	static void released(List<Texture> textures) {
		// libGDX sets a texture's handle to 0 when the texture is disposed, so every listed
		// texture must have been released.
		for (Texture t : textures)
			assertEquals(0, t.getTextureObjectHandle());
		textures.clear();
	}

	@Test
	public void loadsThenMenuLinksAndExitPanelWork() {
		final List<Float> bar = new ArrayList<Float>();
		final List<Texture> gone = new ArrayList<Texture>();
		GameRun.fresh();
		// While the splash shows, records the progress bar's width each frame and the background's
		// texture; that texture must be released once the menu is up.
		GameRun.play(() -> {
			if (game.getScreen() instanceof Splash_Screen) {
				for (Actor a : ((YummyCandyStory) game).stage.getActors())
					if (a instanceof MyProgressBar)
						bar.add(a.getWidth());
				gone.add(texture(((YummyCandyStory) game).bgStage.getActors().first()));
			}
			return game.getScreen() instanceof ScreenMainPage;
		}, GameRun.menu(), () -> {
			assertFalse(bar.isEmpty());
			// The bar never shrinks from one frame to the next.
			for (int i = 1; i < bar.size(); i++)
				assertTrue(bar.get(i) >= bar.get(i - 1));
			released(gone);
			// The stage viewport follows a resize; the size is then put back so the fixed tap
			// points stay correct.
			game.resize(720, 1000);
			assertEquals(720, stage().getViewport().getScreenWidth());
			game.resize(480, 800);
			tap(364, 207);
			return true;
		}, () -> opened.contains(GameRun.launcher.getPrivacyUrl()), () -> {
			tap(95, 207);
			return true;
		}, () -> opened.contains(GameRun.launcher.getRateUrl()), () -> {
			assertTrue(GameRun.launcher.isInterstitialLoaded());
			// The panel can be tapped only once it has slid to x 0 and its listeners are attached,
			// which the next step waits for.
			GameRun.key(Keys.BACK);
			return true;
		}, () -> ScreenMainPage.groupExit != null && ScreenMainPage.groupExit.getX() == 0
				&& ScreenMainPage.groupExit.getListeners().size > 0, () -> {
			// The interstitial was shown on the way in.
			assertFalse(GameRun.launcher.isInterstitialLoaded());
			for (Actor a : ScreenMainPage.groupExit.getChildren())
				gone.add(texture(a));
			// This button closes the panel and clears groupExit; the panel's pictures must then be
			// released.
			tap(319, 313);
			return true;
		}, () -> ScreenMainPage.groupExit == null, () -> {
			released(gone);
			GameRun.key(Keys.ESCAPE);
			return ScreenMainPage.groupExit != null;
		}, () -> ScreenMainPage.groupExit.getX() == 0 && ScreenMainPage.groupExit.getListeners().size > 0, () -> {
			tap(161, 313);
			return true;
		}, () -> false);
		// "yes" ended the app before the last step could time out.
		assertTrue(game.getScreen() instanceof ScreenMainPage);
	}

	@Test
	public void soundChoiceAndFlagsSurviveARestart() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), () -> {
			assertEquals("son", soundPicture());
			tap(229, 207);
			assertTrue(YummyCandyStory.getvol());
			assertEquals("soff", soundPicture());
			YummyCandyStory.isRated = true;
			YummyCandyStory.isLaterTouched = true;
			return true;
		});
		// Cleared in memory so that the second run sees them set only if they were read back from
		// the preferences file.
		YummyCandyStory.isRated = false;
		YummyCandyStory.isLaterTouched = false;
		GameRun.play(GameRun.menu(), () -> {
			assertTrue(YummyCandyStory.isRated && YummyCandyStory.isLaterTouched);
			assertEquals("soff", soundPicture());
			tap(229, 207);
			assertEquals("son", soundPicture());
			return !YummyCandyStory.getvol();
		});
	}
}
