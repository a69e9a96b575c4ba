/*
 * Drives the game under Robolectric through GameRun to check the level map screen: the fade in
 * from the menu, scrolling, how saved progress shows on the level buttons, the ready panel, locked
 * levels, back and share, and what MyLevelMatrix1.load fills in. onMap builds the shared opening
 * steps (menu, save setup before the play tap, arrival on the map) and appends each test's own
 * steps, which GameRun.play receives in order. tapLevel, panelIn, file and texts read or poke the
 * map and ready panel through static fields of MyLevelPageScrollY, MyReadyPannel and
 * Splash_Screen, and every test starts from GameRun.fresh().
 */
package utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static utility.MyLevelPageScrollY.X;
import static utility.MyLevelPageScrollY.map;
import static utility.MyLevelPageScrollY.page;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.ScreenMainPage;
import com.brinelor.Splash_Screen;
import com.brinelor.YummyCandyStory;
import com.game.GameRun;

import gameUI.MyReadyPannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import priviLin.MyDrawStageImages;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {
	/** A new player with these levels passed (and what saved runs) taps play, then the steps run on the map. */
	@SafeVarargs
	static void onMap(int passed, Runnable saved, Callable<Boolean>... steps) {
		GameRun.fresh();
		// The passed count and the saved callback run in a step after the menu and before the play
		// tap, so they are set before the map is opened.
		List<Callable<Boolean>> all = new ArrayList<>(Arrays.asList(GameRun.menu(), () -> {
			YummyCandyStory.setlevel(passed);
			saved.run();
			GameRun.tap(238, 377);
			return true;
		}, () -> GameRun.game.getScreen() instanceof MyLevelPageScrollY && GameRun.wait(10)));
		all.addAll(Arrays.asList(steps));
		GameRun.play(all.toArray(new Callable[0]));
	}

	static Callable<Boolean> tapLevel(int n) {
		return () -> {
			// The point is 35 to the right of column X[(n-1)%4] and 70 lower for each level, so
			// level 6 lands at X[1]+35, 95+350 = 445 map-local. Going through
			// localToStageCoordinates keeps the tap on the button whatever the map's scroll.
			Vector2 at = map.localToStageCoordinates(new Vector2(X[(n - 1) % 4] + 35, 95 + (n - 1) * 70));
			GameRun.tap(at.x, at.y);
			return true;
		};
	}

	static boolean panelIn() {
		// True once the ready panel group has no actions left; the tests pair it with wait(5)
		// before reading or tapping the panel.
		return MyReadyPannel.readygp.getActions().size == 0;
	}

	static String file(Actor image) {
		// Throws ClassCastException for an actor that is not an Image with a
		// TextureRegionDrawable; the name is the asset manager's file for that texture.
		return Splash_Screen.manager.getAssetFileName(((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture());
	}

	/** The texts of the group and the goal pictures in it, in order. */
	static String texts(Group group) {
		String s = "";
		for (Actor a : group.getChildren()) {
			// Labels add their text, MyFontUtillity actors add the word text, nested groups
			// recurse, and any other child is cast to Image. An Image with no drawable or a
			// non-atlas region adds nothing, and each entry ends in a space.
			if (a instanceof Label)
				s += ((Label) a).getText() + " ";
			else if (a instanceof MyFontUtillity)
				s += "text ";
			else if (a instanceof Group)
				s += texts((Group) a);
			else if (((Image) a).getDrawable() != null && ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() instanceof AtlasRegion)
				s += ((AtlasRegion) ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion()).name + " ";
		}
		return s;
	}

	@Test
	public void playFadesToMap() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), () -> {
			GameRun.tap(238, 377);
			// Passes only if the main page is still current right after the tap; the next step
			// then waits for the map.
			return GameRun.game.getScreen() instanceof ScreenMainPage;
		}, () -> GameRun.game.getScreen() instanceof MyLevelPageScrollY);
		assertEquals(0, map.getY(), 0);
	}

	@Test
	public void mapScrolls() {
		onMap(0, () -> {}, () -> {
			Gdx.input.getInputProcessor().touchDown(240, 200, 0, 0);
			Gdx.input.getInputProcessor().touchDragged(240, 700, 0);
			Gdx.input.getInputProcessor().touchUp(240, 700, 0, 0);
			// Dragging 500 pixels down the screen (y 200 to 700) moves the map to -500. The next
			// drag of 700 back up would carry it to +200, so the 0 checked after the run is the
			// top limit.
			assertEquals(-500, map.getY(), 0);
			Gdx.input.getInputProcessor().touchDown(240, 700, 0, 0);
			Gdx.input.getInputProcessor().touchDragged(240, 0, 0);
			// The || true makes the step pass whatever touchUp returns.
			return Gdx.input.getInputProcessor().touchUp(240, 0, 0, 0) || true;
		});
		assertEquals(0, map.getY(), 0);
	}

	@Test
	public void levelsShowAsSaved() {
		onMap(4, () -> YummyCandyStory.setlevelstarno("2", 3), () -> {
			assertEquals("levelmap/unlock1.png", file(map.findActor("3")));
			assertEquals("levelmap/unlock2.png", file(map.findActor("5")));
			assertNull(map.findActor("6"));
			// Level 6 has no named actor, so its lock is found with hit at the tapLevel point:
			// X[1]+35, 60+350+35 = 445.
			assertEquals("levelmap/lock.png", file(map.hit(X[1] + 35, 60 + 5 * 70 + 35, true)));
			String stars = "";
			for (Actor a : map.getChildren())
				if (a instanceof Image && file(a).contains("/s"))
					stars += file(a) + a.getX();
			// Exactly one star image is expected, s3 at x 325, from the three stars saved for
			// level 2.
			assertEquals("levelmap/s3.png325.0", stars);
			return true;
		});
	}

	@Test
	public void readyPanelShowsGoalsOrScoreAndCloses() {
		onMap(1, () -> {}, tapLevel(1), () -> panelIn() && GameRun.wait(5), () -> {
			assertEquals("01 red text blue text ", texts(MyReadyPannel.readygp));
			// While the panel is up the page takes no touches; the tap at (402, 577) closes it and
			// the next step waits for touch to come back.
			assertFalse(page.isTouchable());
			GameRun.tap(402, 577);
			return true;
		}, () -> page.isTouchable(), tapLevel(2), () -> panelIn() && GameRun.wait(5));
		// Level 2's panel shows only its number and one text, with no goal pictures.
		assertEquals("02 text ", texts(MyReadyPannel.readygp));
	}

	@Test
	public void playOpensTheLevel() {
		onMap(0, () -> {}, tapLevel(1), () -> panelIn() && GameRun.wait(5), () -> {
			GameRun.tap(245, 229);
			return true;
		}, () -> GameRun.game.getScreen() instanceof MyGamePlay);
		assertTrue(MyReadyPannel.readygp.getX() > 0);
	}

	@Test
	public void nextShowsTheReadyPanelOnTheMapWhoseCloseLeadsBackToIt() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), GameRun.level(1), () -> {
			MyLevelMatrix1.list.set(0, 12);
			MyLevelMatrix1.list.set(2, 12);
			return true;
		}, GameRun.tapWhen(() -> MyGamePlay.toppnl.next, 330, 234), () -> GameRun.game.getScreen() instanceof MyLevelPageScrollY && MyLevelMatrix1.levelno == 2 && panelIn() && GameRun.wait(5), () -> {
			assertFalse(page.isTouchable());
			GameRun.tap(402, 577);
			return true;
		}, () -> page.isTouchable(), tapLevel(1), () -> panelIn() && GameRun.wait(5), () -> {
			GameRun.tap(245, 229);
			return true;
		}, () -> GameRun.game.getScreen() instanceof MyGamePlay);
		// Tapping level 1 from that panel and playing sets levelno back from 2 to 1.
		assertEquals(1, MyLevelMatrix1.levelno);
	}

	@Test
	public void lockedLevelDoesNothingAndBackGoesToMenu() {
		onMap(0, () -> {}, tapLevel(2), () -> GameRun.wait(30), () -> {
			// With no levels passed, tapping level 2 adds nothing: 30 waits later the stage still
			// holds one actor.
			assertEquals(1, map.getStage().getActors().size);
			GameRun.key(Keys.BACK);
			return GameRun.game.getScreen() instanceof ScreenMainPage;
		});
	}

	@Test
	public void shareStartsTheChooser() {
		onMap(0, () -> {}, () -> {
			GameRun.tap(430, 50);
			// The share tap at (430, 50) must start a chooser intent from the launcher activity,
			// read back through the Robolectric shadow.
			return Intent.ACTION_CHOOSER.equals(Shadows.shadowOf(GameRun.launcher).getNextStartedActivity().getAction());
		});
	}

	@Test
	public void loadFillsTheLevelAsTheDataSays() {
		GameRun.fresh();
		GameRun.play(() -> {
			// Levels 12, 5, 6 and 9 load back to back in one step, so the checks also show each
			// load replacing the last: helprow is [1, 1] after level 12 and [] after level 9.
			MyLevelMatrix1.load(12);
			assertEquals(12, MyLevelMatrix1.levelno);
			assertEquals(9, MyLevelMatrix1.Level_Array.length);
			assertEquals("[2, 4, 4, 3, 2, 5, 2, 1, -1]", Arrays.toString(MyLevelMatrix1.Level_Array[5]));
			assertEquals("[-1, -1, -1, -1, -1, -1, -1, -1, -1]", Arrays.toString(MyLevelMatrix1.Level_Array[8]));
			assertEquals("[281, 281, 281, 281, 281, 281, 281, 281, 0]", Arrays.toString(MyDrawStageImages.CloneLevel_Array[6]));
			assertEquals(28, MyDrawStageImages.CloneLevel_Array[7][0]);
			assertEquals("[0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0] [5] 1 211 25 0 1500 3", MyLevelMatrix1.tarlist + " "
					+ MyLevelMatrix1.targetImage + " " + MyLevelMatrix1.ObjectCollectionCount + " " + MyLevelMatrix1.leveltargetx
					+ " " + MyLevelMatrix1.move_pont + " " + MyLevelMatrix1.timeno + " " + MyLevelMatrix1.score_pont + " " + MyLevelMatrix1.helpno);
			assertEquals("[1, 1][0, 1][0, 1][2, 2]", "" + MyLevelMatrix1.helprow + MyLevelMatrix1.helpcol + MyLevelMatrix1.helpswaprow + MyLevelMatrix1.helpswapcol);
			MyLevelMatrix1.load(5);
			assertEquals("[22, 25, 34, 43, 51, 56] 16", MyLevelMatrix1.lockcells + " " + MyLevelMatrix1.layer2cells.size());
			MyLevelMatrix1.load(6);
			assertEquals("29129229", "" + MyDrawStageImages.Arrow_Array[1][1] + MyDrawStageImages.Arrow_Array[4][4] + MyDrawStageImages.Arrow_Array[2][3]);
			MyLevelMatrix1.load(9);
			assertEquals("0 60 [][]", MyLevelMatrix1.move_pont + " " + MyLevelMatrix1.timeno + " " + MyLevelMatrix1.helprow + MyLevelMatrix1.helpswaprow);
			return true;
		});
	}
}
