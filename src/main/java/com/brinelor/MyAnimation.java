package com.brinelor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import priviLin.MyDrawMatchingShiftinh;
import priviLin.MyDrawStageImages;
import priviLin.MyGameplayConst;

/**
 * The fall and refill of the board after a removal, then the next cascade check. MyGamePlay drives
 * it from render while animation_obj is set.
 */
public class MyAnimation extends MyGameplayConst {
	private float wait = .3f;
	private boolean fallen;
	/** The fall's pictures that have not landed yet. */
	private int falling;

	public MyAnimation(int levelnumber) {
	}

	/** After the removal's wait the board falls; once its pictures have landed, the next match check runs. */
	public void act(float delta) {
		if ((wait -= delta) > 0 || falling > 0)
			return;
		if (!fallen) {
			fallen = true;
			falling = fall(new Runnable() {
				@Override
				public void run() {
					falling--;
				}
			});
		} else if (!MyDrawMatchingShiftinh.remove(-1, -1, -1, -1)) {
			MyGamePlay.animation_obj = false;
			MyGamePlay.animation_horver = false;
			MyDrawMatchingShiftinh.stuck();
		}
	}

	/** Holes, obstacles, ice and locked cells stay; what else is on the board falls through them. */
	static boolean fixed(int r, int c) {
		int value = MyLevelMatrix1.Level_Array[r][c];
		return value == -1 || value == 30 || value == 22 || value == 25 || value == 26 || value == 27
				|| MyDrawMatchingShiftinh.LockObject.contains("" + r + c);
	}

	/**
	 * Each column's pieces drop into its gaps, bottom first, and new candies 1-5 fill the top. Each
	 * picture that moves runs landed at the end of its move; returns how many move.
	 */
	public static int fall(Runnable landed) {
		int[][] level = MyLevelMatrix1.Level_Array;
		int moving = 0;
		for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
			for (int r = ROW_COUNT - 2, source = r, added = 0; r >= 0; r--) {
				if (fixed(r, c))
					continue;
				while (source >= 0 && (fixed(source, c) || level[source][c] == 0))
					source--;
				Image image;
				if (source == r) {
					source--;
					continue;
				} else if (source >= 0) {
					image = MyDrawStageImages.cell(source, c);
					level[r][c] = level[source][c];
					level[source--][c] = 0;
				} else {
					level[r][c] = ran.nextInt(5) + 1;
					image = MyDrawStageImages.add(stage.getRoot(), MyDrawStageImages.region(level[r][c]), -1 - added++, c);
				}
				if (image != null) {
					image.addAction(Actions.sequence(Actions.moveTo(MyDrawStageImages.x(c), MyDrawStageImages.y(r), .3f), Actions.run(landed)));
					moving++;
				}
			}
		}
		return moving;
	}
}
