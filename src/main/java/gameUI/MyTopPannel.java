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
	/** Shows MyGamePlay.timeFont. */
	public Label font;
	public Image next, clretry, Star1, Star2, Star3, failretry, home, typefail, rewardwatch, rewardcross;
	Label score;
	final boolean timed = MyLevelMatrix1.timeno > 0 && MyLevelMatrix1.move_pont == 0;
	int goals, met;
	float clock;
	/** done: the level has ended; offered: the video was offered; reward: the reward popup awaiting its answer. */
	boolean done, offered;
	Group reward;

	public MyTopPannel() {
		MyGamePlay.popup = false;
		MyGamePlay.timeFont = timed ? MyLevelMatrix1.timeno : MyLevelMatrix1.move_pont;
		if (YummyCandyStory.adObj != null)
			YummyCandyStory.adObj.loadRewardVideo();
		image("toppanel", 0, 680, 480, 120);
		label(timed ? "TIME" : "MOVES", 10, 770, 90, 1);
		font = label("" + MyGamePlay.timeFont, 10, 735, 90, 2);
		score = label("0", 160, 686, 120, 1.4f);
		for (int g = 0; g < 14; g++) {
			int left = MyLevelMatrix1.tarlist.get(g) - MyLevelMatrix1.list.get(g);
			Label l = new Label("" + left, new Label.LabelStyle(YummyCandyStory.fontTargetPanelNumber, Color.WHITE));
			objtext.add(l);
			if (MyLevelMatrix1.tarlist.get(g) > 0) {
				int x = 120 + 52 * goals++;
				image(MyLevelMatrix1.GOAL_REGION[g], x, 714, 44, 44);
				l.setBounds(x, 714, 44, 20);
				l.setAlignment(Align.center);
				l.setTouchable(Touchable.disabled);
				addActor(l);
				switch (g) {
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

	void image(String name, float x, float y, float w, float h) {
		Image i = new Image(region(name));
		i.setBounds(x, y, w, h);
		addActor(i);
	}

	Label label(String text, float x, float y, float w, float scale) {
		Label l = new Label(text, new Label.LabelStyle(YummyCandyStory.fontTargetPanelNumber, Color.WHITE));
		l.setBounds(x, y, w, 20);
		l.setAlignment(Align.center);
		l.setFontScale(scale);
		l.setTouchable(Touchable.disabled);
		addActor(l);
		return l;
	}

	/** Called by MyGamePlay once per swap that matched. */
	public void moveDone() {
		if (!timed && MyGamePlay.timeFont > 0)
			MyGamePlay.timeFont--;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		score.setText("" + MyGamePlay.text_score);
		font.setText("" + MyGamePlay.timeFont);
		int m = 0;
		for (int g = 0; g < 14; g++)
			if (MyLevelMatrix1.tarlist.get(g) > 0 && MyLevelMatrix1.list.get(g) >= MyLevelMatrix1.tarlist.get(g))
				m++;
		if (m > met)
			play(YummyCandyStory.targetsound);
		met = m;
		if (done || MyGamePlay.popup)
			return;
		if (timed && MyGamePlay.timeFont > 0 && (clock += delta) >= 1) {
			clock--;
			MyGamePlay.timeFont--;
		}
		if (!MyGamePlay.still())
			return;
		if (m == goals && (goals > 0 || MyGamePlay.text_score >= MyLevelMatrix1.score_pont))
			won();
		else if (MyGamePlay.timeFont <= 0)
			lost();
	}

	/** One star at score_pont, two at one and a half times it, three at twice it. */
	public static int stars(int score) {
		int p = MyLevelMatrix1.score_pont;
		return score >= 2 * p ? 3 : 2 * score >= 3 * p ? 2 : 1;
	}

	void won() {
		done = true;
		final int l = MyLevelMatrix1.levelno, s = stars(MyGamePlay.text_score);
		YummyCandyStory.setlevelstarno(Integer.toString(l - 1), s);
		if (YummyCandyStory.getlevel() < l)
			YummyCandyStory.setlevel(l);
		YummyCandyStory.setlevelworldflag(l);
		Group g = popup(MyReadyPannel.initlevelclearPannel(new Group(), MyResourceManager.gameplaychar),
				YummyCandyStory.levelclearsound);
		Image[] star = { Star1, Star2, Star3 };
		for (int i = 0; i < s; i++) {
			g.addActor(star[i]);
			star[i].addAction(sequence(delay(.3f + .4f * i), scaleTo(1, 1, .3f), run(() -> play(YummyCandyStory.gameplaystar))));
		}
		click(next, () -> ready(g, l + 1));
		click(clretry, () -> ready(g, l));
	}

	void lost() {
		if (!offered && YummyCandyStory.adObj != null && YummyCandyStory.adObj.isRewardVideoLoaded()) {
			offered = true;
			reward = popup(MyReadyPannel.initreward(MyResourceManager.gameplaychar), YummyCandyStory.levelfailsound);
			click(rewardwatch, () -> YummyCandyStory.adObj.showRewardVideo());
			click(rewardcross, () -> fail());
		} else
			fail();
	}

	void fail() {
		if (done)
			return;
		done = true;
		if (reward != null)
			reward.remove();
		final int l = MyLevelMatrix1.levelno;
		Group g = popup(MyReadyPannel.initlevelfailPannel(new Group(), MyResourceManager.gameplaychar),
				YummyCandyStory.levelfailsound);
		click(failretry, () -> ready(g, l));
		click(home, () -> ((Game) Gdx.app.getApplicationListener()).setScreen(new MyLevelPageScrollY()));
	}

	Group popup(Group content, Sound sound) {
		MyGamePlay.popup = true;
		if (YummyCandyStory.gamebgmusic != null)
			YummyCandyStory.gamebgmusic.pause();
		play(sound);
		Image bg = new Image(MyResourceManager.transparentbg);
		bg.setBounds(-200, -200, 880, 1200);
		Group g = new Group();
		g.addActor(bg);
		g.addActor(content);
		MyGamePlay.stagePanel.addActor(g);
		return g;
	}

	static void ready(Group popup, int levelno) {
		popup.remove();
		MyLevelPageScrollY.showReady(levelno, MyGamePlay.stagePanel);
	}

	static void play(Sound sound) {
		if (!ScreenMainPage.vol)
			sound.play();
	}

	static void click(Actor a, final Runnable r) {
		a.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				play(YummyCandyStory.buttonsound);
				r.run();
			}
		});
	}

	/** A rewarded video was watched to its end: more moves or time, and play goes on. */
	public static void rewardPoints() {
		Gdx.app.postRunnable(() -> {
			MyTopPannel p = MyGamePlay.toppnl;
			if (p == null || p.reward == null || p.done)
				return;
			p.reward.remove();
			p.reward = null;
			MyGamePlay.timeFont += p.timed ? 15 : 5;
			MyGamePlay.popup = false;
			play(p.timed ? YummyCandyStory.time : YummyCandyStory.moveBonus);
			if (YummyCandyStory.gamebgmusic != null && !ScreenMainPage.vol)
				YummyCandyStory.gamebgmusic.play();
		});
	}

	/** A rewarded video was closed early: the level fails. */
	public static void rewardnotwatchfullsofailcalling() {
		Gdx.app.postRunnable(() -> {
			if (MyGamePlay.toppnl != null && MyGamePlay.toppnl.reward != null)
				MyGamePlay.toppnl.fail();
		});
	}
}
