package priviLin;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyObsGrowSprite;
import com.brinelor.MyResourceManager;
import com.brinelor.ScreenMainPage;
import com.brinelor.YummyCandyStory;

/**
 * Layer two, ice, cactus and grow obstacles hit by a removal. A match clears layer two on its own
 * cell and hits the four cells beside it. A lock is hit only by a match on its own cell, which
 * MyObjectAddingRemoving handles itself.
 */
public class MyIceTileChecking extends MyGameplayConst {
	public static void ice_lock_checking(int row, int cloum) {
		if (MyDrawMatchingShiftinh.layer2.remove("" + row + cloum)) {
			// Object_Removing swaps the picture for its sprite once the move's removals are done.
			Image layer2Picture = MyGamePlay.ObjectCollectionstage.getRoot().findActor("layer2" + row + cloum);
			MyGamePlay.layer2image.add(layer2Picture);
			MyGamePlay.layer2Actor.add(new MySpriteActor(TextureRegion.split(MyResourceManager.objectglowsprite,
					MyResourceManager.objectglowsprite.getWidth() / 6, MyResourceManager.objectglowsprite.getHeight())[0],
					layer2Picture.getX() + 29.0F, layer2Picture.getY() + 29.0F, OBJECT_SIZE, OBJECT_SIZE, "layer2Actor", 10, false));
			play(YummyCandyStory.tilesound);
			goal(13);
			MyDrawStageImages.layer2 = !MyDrawMatchingShiftinh.layer2.isEmpty();
		}
		int[][] beside = { { row - 1, cloum }, { row + 1, cloum }, { row, cloum - 1 }, { row, cloum + 1 } };
		for (int[] cell : beside) {
			if (cell[0] < 0 || cell[1] < 0 || cell[0] > ROW_COUNT - 2 || cell[1] > COLOUMN_COUNT - 2) {
				continue;
			}
			int value = MyLevelMatrix1.Level_Array[cell[0]][cell[1]];
			if (value == 26) {
				Draw_drawing_icecrack(cell[0], cell[1]);
			} else if (value == 27) {
				Draw_drawing_removeice(cell[0], cell[1]);
			} else if (value == 25) {
				removecactus(cell[0], cell[1]);
			} else if (value == 22) {
				ObsGrow(cell[0], cell[1]);
			}
		}
	}

	public static void Draw_drawing_icecrack(int row, int cloum) {
		play(YummyCandyStory.icecrack);
		MyLevelMatrix1.Level_Array[row][cloum] = 27;
		picture(row, cloum, "icecrack");
	}

	public static void Draw_drawing_removeice(int row, int cloum) {
		play(YummyCandyStory.iceremove);
		remove(row, cloum, 6);
	}

	public static void removecactus(int row, int cloum) {
		play(YummyCandyStory.obstacleremove);
		remove(row, cloum, 11);
	}

	public static void ObsGrow(int row, int cloum) {
		play(YummyCandyStory.obstacleremove);
		int growIndex = MyDrawStageImages.GrowObsPos.indexOf("" + row + cloum);
		if (growIndex >= 0) {
			MyDrawStageImages.GrowObsPos.remove(growIndex);
			MyDrawStageImages.GrowObsRw.remove(growIndex);
			MyDrawStageImages.GrowObsCl.remove(growIndex);
		}
		MyObjectAddingRemoving.ObsGrowImage.add(remove(row, cloum, 10));
		MyObjectAddingRemoving.ObsGrowx.add(MyDrawStageImages.x(cloum));
		MyObjectAddingRemoving.ObsGrowy.add(MyDrawStageImages.y(row));
		// Draw_Grow_Obstacle runs only while obstacles are left, so the last one plays here.
		if (MyDrawStageImages.GrowObsPos.isEmpty()) {
			new MyObsGrowSprite();
		}
	}

	private static void play(Sound sound) {
		if (!ScreenMainPage.vol) {
			sound.play();
		}
	}

	/** The cell empties, its picture goes, and its goal counts up to its target. */
	private static Image remove(int row, int cloum, int goal) {
		MyLevelMatrix1.Level_Array[row][cloum] = 0;
		goal(goal);
		return picture(row, cloum, null);
	}

	private static void goal(int goal) {
		int collected = Math.min(MyLevelMatrix1.list.get(goal) + 1, MyLevelMatrix1.tarlist.get(goal));
		MyLevelMatrix1.list.set(goal, collected);
		MyGamePlay.toppnl.objtext.get(goal).setText("" + (MyLevelMatrix1.tarlist.get(goal) - collected));
	}

	/** Takes the cell's picture off the board and puts the named one there, if any. */
	private static Image picture(int row, int cloum, String region) {
		Image image = MyDrawStageImages.cell(row, cloum);
		if (image != null) {
			image.remove();
		}
		if (region != null) {
			MyDrawStageImages.add(MyGamePlay.stage.getRoot(), region, row, cloum);
		}
		return image;
	}
}
