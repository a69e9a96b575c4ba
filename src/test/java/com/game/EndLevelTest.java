/*
 * Drives whole levels through GameRun.play, forcing end states by writing MyGamePlay and
 * MyLevelMatrix1 fields between frames and tapping panel buttons at fixed world points. Each test
 * is one list of steps, each polled once a frame until it returns true. replay waits for a level's
 * ready panel, starts the level and waits until the restarted level has settled, carrying its
 * progress between calls in the static field old.
 */
package com.game;

import static com.game.GameRun.shown;
import static com.game.GameRun.tap;
import static com.game.GameRun.tapWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.Splash_Screen;
import com.brinelor.YummyCandyStory;

import gameUI.MyReadyPannel;
import gameUI.MyTopPannel;
import priviLin.MyDrawStageImages;
import utility.MyLevelPageScrollY;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goals, moves and time, the end of a level and the reward video, played through the game. */
@RunWith(RobolectricTestRunner.class)
public class EndLevelTest {
	/**
	 * Holds the top panel that was in use when replay tapped play; it is null while replay still
	 * waits for the ready panel.
	 */
	static MyTopPannel old;

	static MyTopPannel p() {
		return MyGamePlay.toppnl;
	}

	static void cell(int r, int c) {
		tap(MyDrawStageImages.x(c) + 29, MyDrawStageImages.y(r) + 29);
	}

	/** Once the ready panel of level n has slid in, plays it and waits for the level. */
	static Callable<Boolean> replay(int n) {
		return () -> {
			if (old == null) {
				// Tapping only after the panel's slide-in actions are done keeps the tap from
				// landing before the button is in place.
				if (shown(MyReadyPannel.readygp) && MyLevelMatrix1.levelno == n && !MyReadyPannel.readygp.hasActions()) {
					old = p();
					tap(245, 229);
				}
				return false;
			}
			// A different top panel means the level has restarted.
			if (p() == old || !MyGamePlay.still() || !GameRun.wait(20))
				return false;
			// Reset so that the next replay starts again from its first phase.
			old = null;
			return true;
		};
	}

	@Test
	public void playToGoalsClearStarsAndRetry() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), GameRun.level(1), () -> MyGamePlay.still() && GameRun.wait(30), () -> {
			// Goal 2 starts at 11 and the score at twice score_pont, so the single match below
			// brings goal 2 to 12, its counter to 0 and the level to three stars.
			MyLevelMatrix1.list.set(0, 12);
			MyLevelMatrix1.list.set(2, 11);
			MyGamePlay.text_score = 2 * MyLevelMatrix1.score_pont;
			cell(0, 0);
			cell(1, 0);
			return true;
		}, () -> shown(p().Star3) && GameRun.wait(60), () -> {
			assertEquals(12, (int) MyLevelMatrix1.list.get(2));
			assertEquals("0", p().objtext.get(2).getText().toString());
			assertEquals("19", p().movesOrTimeLabel.getText().toString());
			assertEquals(3, YummyCandyStory.getlevelstarno("0"));
			assertEquals(1, YummyCandyStory.getlevel());
			// With no moves left and the video reported as not fully watched, a won level brings
			// up neither the fail panel nor the reward offer.
			MyGamePlay.movesOrTime = 0;
			MyTopPannel.rewardnotwatchfullsofailcalling();
			return true;
		}, () -> GameRun.wait(10), () -> {
			assertNull(p().failretry);
			assertNull(p().rewardwatch);
			tap(150, 234);
			return true;
		}, replay(1));
		GameRun.play(GameRun.menu(), () -> {
			GameRun.game.setScreen(new MyLevelPageScrollY());
			MyLevelMatrix1.levelno = 0;
			return true;
		}, () -> GameRun.wait(10), () -> {
			// The first level's marker on the map shows the star picture named after its star
			// count, s3 here.
			Image star = (Image) GameRun.stage().hit(125, 52, false);
			Texture t = ((TextureRegionDrawable) star.getDrawable()).getRegion().getTexture();
			assertSame(Splash_Screen.manager.get("levelmap/s" + YummyCandyStory.getlevelstarno("0") + ".png", Texture.class), t);
			tap(240, 165);
			return true;
		}, () -> MyLevelMatrix1.levelno == 2);
	}

	@Test
	public void outOfMovesRewardFailRetryHome() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), GameRun.level(1), () -> MyGamePlay.still() && GameRun.wait(30), () -> {
			MyGamePlay.movesOrTime = 1;
			cell(0, 0);
			cell(1, 0);
			return true;
		}, tapWhen(() -> p().rewardwatch, 255, 357), () -> MyGamePlay.movesOrTime == 5 && !MyGamePlay.popup, () -> {
			// Moves are spent again, so the fail panel with retry appears; it has no next button.
			MyGamePlay.movesOrTime = 0;
			return true;
		}, () -> {
			if (!shown(p().failretry))
				return false;
			assertNull(p().next);
			tap(330, 234);
			return true;
		}, replay(1), () -> {
			MyGamePlay.movesOrTime = 0;
			return true;
		}, tapWhen(() -> p().rewardcross, 348, 449), tapWhen(() -> p().home, 150, 234), () -> GameRun.game.getScreen() instanceof MyLevelPageScrollY);
	}

	@Test
	public void outOfTimeVideoClosedEarlyFailsWatchedGivesTime() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), GameRun.level(9), () -> MyGamePlay.still() && GameRun.wait(10), () -> {
			MyGamePlay.movesOrTime = 2;
			return true;
		}, () -> {
			if (!shown(p().rewardwatch))
				return false;
			MyTopPannel.rewardnotwatchfullsofailcalling();
			return true;
		}, tapWhen(() -> p().failretry, 330, 234), replay(9), () -> {
			MyGamePlay.movesOrTime = 1;
			return true;
		}, tapWhen(() -> p().rewardwatch, 255, 357), () -> MyGamePlay.movesOrTime == 15 && !MyGamePlay.popup, () -> MyGamePlay.movesOrTime == 14);
	}
}
