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

	public MyAnimation(int levelnumber) {
	}

	public void act(float delta) {
		if ((wait -= delta) > 0)
			return;
		if (!fallen) {
			fallen = true;
			wait = .35f;
			fall();
		} else if (!MyDrawMatchingShiftinh.remove(-1, -1, -1, -1)) {
			MyGamePlay.animation_obj = false;
			MyGamePlay.animation_horver = false;
			MyDrawMatchingShiftinh.stuck();
		}
	}

	/** Holes, obstacles, ice and locked cells stay; what else is on the board falls through them. */
	static boolean fixed(int r, int c) {
		int v = MyLevelMatrix1.Level_Array[r][c];
		return v == -1 || v == 30 || v == 22 || v == 25 || v == 26 || v == 27
				|| MyDrawMatchingShiftinh.LockObject.contains("" + r + c);
	}

	/** Each column's pieces drop into its gaps, bottom first, and new candies 1-5 fill the top. */
	public static void fall() {
		int[][] l = MyLevelMatrix1.Level_Array;
		for (int c = 0; c < COLOUMN_COUNT - 1; c++)
			for (int r = ROW_COUNT - 2, src = r, n = 0; r >= 0; r--) {
				if (fixed(r, c))
					continue;
				while (src >= 0 && (fixed(src, c) || l[src][c] == 0))
					src--;
				Image im;
				if (src == r) {
					src--;
					continue;
				} else if (src >= 0) {
					im = MyDrawStageImages.cell(src, c);
					l[r][c] = l[src][c];
					l[src--][c] = 0;
				} else {
					l[r][c] = ran.nextInt(5) + 1;
					im = MyDrawStageImages.add(stage.getRoot(), MyDrawStageImages.region(l[r][c]), -1 - n++, c);
				}
				if (im != null)
					im.addAction(Actions.moveTo(MyDrawStageImages.x(c), MyDrawStageImages.y(r), .3f));
			}
	}
}
