package gameUI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;

/**
 * The game's top panel: moves or time, score and goals, and the end of the level.
 */
public class MyTopPannel extends Group {
	/** The count left of each goal, by goal index. */
	public ArrayList<Label> objtext = new ArrayList<Label>();
	/** Shows MyGamePlay.timeFont. */
	public Label font;
	public Image next, clretry, Star1, Star2, Star3, failretry, home, typefail, rewardwatch, rewardcross;

	/** Called by MyGamePlay once per swap that matched. */
	public void moveDone() {
	}

	/** A rewarded video was watched to its end. */
	public static void rewardPoints() {
	}

	/** A rewarded video was closed early: the level fails. */
	public static void rewardnotwatchfullsofailcalling() {
	}
}
