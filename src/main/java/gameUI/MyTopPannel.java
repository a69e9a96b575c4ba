/*
 * Builds the level's top panel from MyLevelMatrix1. Each frame, act mirrors MyGamePlay's score and
 * moves or time, counts met goals and, once the board is still, ends the level. A loss can first
 * offer a reward video, once, if the host has one loaded. rewardPoints and
 * rewardnotwatchfullsofailcalling take the host's answer and apply it on the render thread. Every
 * end popup sets MyGamePlay.popup, which stops the clock here and stops swaps on the board.
 */
package gameUI;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;
import com.brinelor.MySpineActor;
import com.brinelor.ScreenMainPage;
import com.brinelor.YummyCandyStory;

import java.util.ArrayList;

import priviLin.MyMatrixCreate;
import priviLin.MySpriteActor;
import utility.MyLevelPageScrollY;

/**
 * The game's top panel: moves or time, score and goals, and the end of the level.
 */
public class MyTopPannel extends Group {
	/** The count left of each goal, by goal index. */
	public ArrayList<Label> objtext = new ArrayList<Label>();
	/** Shows MyGamePlay.movesOrTime. */
	public Label movesOrTimeLabel;
	/**
	 * won, lost and fail add click listeners to these, so the ones each of them uses must be set
	 * by the time it runs.
	 */
	public Image next, clretry, Star1, Star2, Star3, failretry, home, typefail, rewardwatch, rewardcross;
	Label score;
	/**
	 * Time is used only when move_pont is 0, so a level with both counts moves. Field initialisers
	 * read the level that is loaded at construction.
	 */
	final boolean timed = MyLevelMatrix1.timeno > 0 && MyLevelMatrix1.move_pont == 0;
	/**
	 * goals counts the goal indexes that have a target; met is how many were met at the last act.
	 */
	int goals, met;
	float clock;
	/** done: the level has ended; offered: the video was offered; reward: the reward popup awaiting its answer. */
	boolean done, offered;
	Group reward;

	public MyTopPannel() {
		MyGamePlay.popup = false;
		MyGamePlay.movesOrTime = timed ? MyLevelMatrix1.timeno : MyLevelMatrix1.move_pont;
		// Asked for at the start, because lost offers the video only if it is already loaded.
		if (YummyCandyStory.adObj != null)
			YummyCandyStory.adObj.loadRewardVideo();
		image("toppanel", 0, 680, 480, 120);
		label(timed ? "TIME" : "MOVES", 10, 770, 90, 1);
		movesOrTimeLabel = label("" + MyGamePlay.movesOrTime, 10, 735, 90, 2);
		score = label("0", 160, 686, 120, 1.4f);
		// A label is made for all 14 goal indexes so that objtext lines up with the goal index.
		// Only goals with a target are placed, 52 apart: targets on goals 0 and 6 put them at x
		// 120 and x 172.
		for (int goal = 0; goal < 14; goal++) {
			int left = MyLevelMatrix1.tarlist.get(goal) - MyLevelMatrix1.list.get(goal);
			Label leftLabel = new Label("" + left, new Label.LabelStyle(YummyCandyStory.fontTargetPanelNumber, Color.WHITE));
			objtext.add(leftLabel);
			if (MyLevelMatrix1.tarlist.get(goal) > 0) {
				int x = 120 + 52 * goals++;
				image(MyLevelMatrix1.GOAL_REGION[goal], x, 714, 44, 44);
				leftLabel.setBounds(x, 714, 44, 20);
				leftLabel.setAlignment(Align.center);
				leftLabel.setTouchable(Touchable.disabled);
				addActor(leftLabel);
				// Colours 0-4 and the three arrow goals leave their x in MyMatrixCreate; the other
				// goals record none.
				switch (goal) {
				case 0: MyMatrixCreate.movingObject_1 = x; break;
				case 1: MyMatrixCreate.movingObject_2 = x; break;
				case 2: MyMatrixCreate.movingObject_3 = x; break;
				case 3: MyMatrixCreate.movingObject_4 = x; break;
				case 4: MyMatrixCreate.movingObject_5 = x; break;
				case 7: MyMatrixCreate.Arrow = x; break;
				case 8: MyMatrixCreate.arrow1 = x; break;
				case 9: MyMatrixCreate.arrow2 = x; break;
				}
			}
		}
		MyGamePlay.jarAnimation = new MySpriteActor(new TextureRegion[] { region("jar") }, 395, 700, 70, 80, "jar", 10, true);
		addActor(MyGamePlay.jarAnimation);
		MyGamePlay.catSpine = new MySpineActor();
		MyGamePlay.catSpine.setSpine("spine/cat", .25f, "animation", 1, false, 100, 620);
		addActor(MyGamePlay.catSpine);
	}

	static TextureRegion region(String name) {
		return MyMatrixCreate.getTexture(MyResourceManager.gameplaychar, name);
	}

	void image(String name, float x, float y, float width, float height) {
		Image image = new Image(region(name));
		image.setBounds(x, y, width, height);
		addActor(image);
	}

	Label label(String text, float x, float y, float width, float scale) {
		Label label = new Label(text, new Label.LabelStyle(YummyCandyStory.fontTargetPanelNumber, Color.WHITE));
		label.setBounds(x, y, width, 20);
		label.setAlignment(Align.center);
		label.setFontScale(scale);
		label.setTouchable(Touchable.disabled);
		addActor(label);
		return label;
	}

	/** Called by MyGamePlay once per swap that matched. */
	public void moveDone() {
		// Moves stop at 0; timed levels lose time in act instead.
		if (!timed && MyGamePlay.movesOrTime > 0)
			MyGamePlay.movesOrTime--;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		score.setText("" + MyGamePlay.text_score);
		movesOrTimeLabel.setText("" + MyGamePlay.movesOrTime);
		int metNow = 0;
		for (int goal = 0; goal < 14; goal++) {
			if (MyLevelMatrix1.tarlist.get(goal) > 0 && MyLevelMatrix1.list.get(goal) >= MyLevelMatrix1.tarlist.get(goal))
				metNow++;
		}
		// The sound plays once when the count rises, even if several goals are met in the same
		// frame.
		if (metNow > met)
			play(YummyCandyStory.targetsound);
		met = metNow;
		// Nothing below runs after the end or under a popup, so time stands still while the reward
		// popup waits.
		if (done || MyGamePlay.popup)
			return;
		if (timed && MyGamePlay.movesOrTime > 0 && (clock += delta) >= 1) {
			// Subtracting 1 instead of zeroing carries the spare fraction: two frames of 0.6 reach
			// 1.2, tick once and leave 0.2.
			clock--;
			MyGamePlay.movesOrTime--;
		}
		// The end waits for a settled board, so a cascade after the last move or second can still
		// meet the goals.
		if (!MyGamePlay.still())
			return;
		// Winning is checked first, so goals met on the last move win. A level with no goals is
		// won by reaching score_pont instead.
		if (metNow == goals && (goals > 0 || MyGamePlay.text_score >= MyLevelMatrix1.score_pont))
			won();
		else if (MyGamePlay.movesOrTime <= 0)
			lost();
	}

	/** One star at score_pont, two at one and a half times it, three at twice it. */
	public static int stars(int score) {
		int target = MyLevelMatrix1.score_pont;
		// Doubling the score keeps one and a half in integers. With score_pont 1000, 2000 gives 3,
		// 1500 gives 2 since 3000 >= 3000, and 1499 gives 1; below the target the result is still
		// 1.
		return score >= 2 * target ? 3 : 2 * score >= 3 * target ? 2 : 1;
	}

	void won() {
		done = true;
		final int levelno = MyLevelMatrix1.levelno, starCount = stars(MyGamePlay.text_score);
		// Stars are stored under the zero-based level key, and the reached level only ever rises.
		YummyCandyStory.setlevelstarno(Integer.toString(levelno - 1), starCount);
		if (YummyCandyStory.getlevel() < levelno)
			YummyCandyStory.setlevel(levelno);
		YummyCandyStory.setlevelworldflag(levelno);
		Group clearpopup = popup(MyReadyPannel.initlevelclearPannel(new Group(), MyResourceManager.gameplaychar),
				YummyCandyStory.levelclearsound);
		Image[] star = { Star1, Star2, Star3 };
		for (int i = 0; i < starCount; i++) {
			clearpopup.addActor(star[i]);
			// The stars pop in 0.4 s apart, starting at 0.3 s, each with its sound.
			star[i].addAction(sequence(delay(.3f + .4f * i), scaleTo(1, 1, .3f), run(new Runnable() {
				@Override
				public void run() {
					play(YummyCandyStory.gameplaystar);
				}
			})));
		}
		click(next, new Runnable() {
			@Override
			public void run() {
				ready(levelno + 1);
			}
		});
		click(clretry, new Runnable() {
			@Override
			public void run() {
				ready(levelno);
			}
		});
	}

	void lost() {
		if (!offered && YummyCandyStory.adObj != null && YummyCandyStory.adObj.isRewardVideoLoaded()) {
			// offered limits the video to one offer per panel; while its popup waits, done stays
			// false.
			offered = true;
			reward = popup(MyReadyPannel.initreward(MyResourceManager.gameplaychar), YummyCandyStory.levelfailsound);
			click(rewardwatch, new Runnable() {
				@Override
				public void run() {
					YummyCandyStory.adObj.showRewardVideo();
				}
			});
			click(rewardcross, new Runnable() {
				@Override
				public void run() {
					fail();
				}
			});
		} else
			fail();
	}

	void fail() {
		// fail can come both from the popup's cross and from rewardnotwatchfullsofailcalling, so a
		// second call returns here.
		if (done)
			return;
		done = true;
		if (reward != null)
			reward.remove();
		final int levelno = MyLevelMatrix1.levelno;
		popup(MyReadyPannel.initlevelfailPannel(new Group(), MyResourceManager.gameplaychar), YummyCandyStory.levelfailsound);
		click(failretry, new Runnable() {
			@Override
			public void run() {
				ready(levelno);
			}
		});
		click(home, new Runnable() {
			@Override
			public void run() {
				((Game) Gdx.app.getApplicationListener()).setScreen(new MyLevelPageScrollY());
			}
		});
	}

	Group popup(Group content, Sound sound) {
		MyGamePlay.popup = true;
		if (YummyCandyStory.gamebgmusic != null)
			YummyCandyStory.gamebgmusic.pause();
		play(sound);
		Image bg = new Image(MyResourceManager.transparentbg);
		// The backdrop reaches past the 480 by 800 layout on every side, covering the extra room
		// an ExtendViewport can show.
		bg.setBounds(-200, -200, 880, 1200);
		Group popup = new Group();
		popup.addActor(bg);
		popup.addActor(content);
		MyGamePlay.stagePanel.addActor(popup);
		return popup;
	}

	/** Opens the level map with level levelno's ready panel over it. */
	static void ready(int levelno) {
		MyLevelPageScrollY map = new MyLevelPageScrollY();
		((Game) Gdx.app.getApplicationListener()).setScreen(map);
		// setScreen runs the map's show first, so showReady acts on a map that is already shown.
		map.showReady(levelno);
	}

	static void play(Sound sound) {
		if (!ScreenMainPage.vol)
			sound.play();
	}

	static void click(Actor button, final Runnable action) {
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				play(YummyCandyStory.buttonsound);
				action.run();
			}
		});
	}

	/** A rewarded video was watched to its end: more moves or time, and play goes on. */
	public static void rewardPoints() {
		// Posted to the render thread for the next frame, whichever thread calls this. It does
		// nothing unless the reward popup is open and the level has not ended, so one video gives
		// one bonus.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				MyTopPannel pannel = MyGamePlay.toppnl;
				if (pannel == null || pannel.reward == null || pannel.done)
					return;
				pannel.reward.remove();
				pannel.reward = null;
				// 15 seconds or 5 moves; clearing popup lets act, the clock and swaps go on.
				MyGamePlay.movesOrTime += pannel.timed ? 15 : 5;
				MyGamePlay.popup = false;
				play(pannel.timed ? YummyCandyStory.time : YummyCandyStory.moveBonus);
				if (YummyCandyStory.gamebgmusic != null && !ScreenMainPage.vol)
					YummyCandyStory.gamebgmusic.play();
			}
		});
	}

	/** A rewarded video was closed early: the level fails. */
	public static void rewardnotwatchfullsofailcalling() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// An early close fails the level only while the reward popup is open.
				if (MyGamePlay.toppnl != null && MyGamePlay.toppnl.reward != null)
					MyGamePlay.toppnl.fail();
			}
		});
	}
}
