/*
 * Runs boards with obstacles, layers, locks and collectables through the game, using BoardTest's
 * helpers and its own open, which sets every goal to 9 and the moves to 20. Cells are keyed as
 * strings of row then column, as in lockcells, layer2cells and GrowObsPos. Each goal is read from
 * the top panel's counter text.
 */
package priviLin;

import static org.junit.Assert.*;
import static priviLin.BoardTest.*;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.game.GameRun;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Obstacles, layers and collectables on boards set by hand (see GameRun.open), goals of 9 each. */
@RunWith(RobolectricTestRunner.class)
public class ObstacleTest extends MyGameplayConst {
	/** Swapping (3,2) and (4,2) matches row 4's first three cells twice in a row. */
	static final String[] B = { "45454", "54545", "34153", "p1134", "113q5" };

	/** A board of GameRun.open with goals of 9 each, 20 moves and empty tile and arrow layers, then extra. */
	static Callable<Boolean> open(Runnable extra, String... rows) {
		// extra runs after GameRun.open has built Level_Array, so a test can change board values
		// here without them being replaced.
		return GameRun.open(() -> {
			MyLevelMatrix1.tarlist = new ArrayList<Integer>(Collections.nCopies(14, 9));
			MyLevelMatrix1.move_pont = 20;
			// Fresh 6x6 layers match the padded 5x5 boards, so no earlier test's tiles or arrows
			// carry over.
			MyDrawStageImages.CloneLevel_Array = new int[6][6];
			MyDrawStageImages.Arrow_Array = new int[6][6];
			extra.run();
		}, rows);
	}

	static String left(int goal) {
		return MyGamePlay.toppnl.objtext.get(goal).getText().toString();
	}

	static String name(Image i) {
		return ((AtlasRegion) ((TextureRegionDrawable) i.getDrawable()).getRegion()).name;
	}

	@Test
	public void tileLayerTwoIceLockAndCactusGoWithMatches() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open(() -> {
			// Places a tile layer value at (4,0), a lock on (4,0) and a layer-two piece on (4,1),
			// all under the row-4 match.
			MyDrawStageImages.CloneLevel_Array[4][0] = 281;
			MyLevelMatrix1.lockcells.add("40");
			MyLevelMatrix1.layer2cells.add("41");
		}, B), STILL, swap(3, 2, 4, 2), STILL, check(() -> {
			// After one match, the layer-two piece is gone and the tile value drops from 281 to
			// 28. The ice at (4,3) cracks to 27, the lock is released leaving the red 1, and the
			// 25 at (3,0) is replaced by a 3.
			assertEquals("8", left(13));
			assertFalse(MyDrawStageImages.layer2);
			assertNull(MyGamePlay.ObjectCollectionstage.getRoot().findActor("layer241"));
			assertEquals(28, MyDrawStageImages.CloneLevel_Array[4][0]);
			assertEquals("8", left(5));
			assertEquals(27, at(4, 3));
			assertEquals("icecrack", name(MyDrawStageImages.cell(4, 3)));
			assertEquals("9", left(6));
			assertEquals(1, at(4, 0));
			assertEquals("red", name(MyDrawStageImages.cell(4, 0)));
			assertTrue(MyDrawMatchingShiftinh.LockObject.isEmpty());
			assertEquals("8", left(12));
			assertEquals(3, at(3, 0));
			assertEquals("8", left(11));
		}), swap(3, 2, 4, 2), STILL, check(() -> {
			// A second match of the same cells finishes the tile layer and breaks the ice into a
			// candy from 1 to 5.
			assertTrue(MyDrawMatchingShiftinh.position.isEmpty() && !MyDrawStageImages.tile);
			assertNull(MyGamePlay.groupTile.getStage());
			assertEquals("7", left(5));
			assertTrue(at(4, 3) >= 1 && at(4, 3) <= 5);
			assertEquals("8", left(6));
			assertEquals(3, at(4, 0));
		}));
	}

	@Test
	public void sweepTakesCactusAndFreesLockedCandy() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open(() -> MyLevelMatrix1.lockcells.add("24"), "23452", "45234", "614p2", "45134", "23452"),
				STILL, swap(3, 2, 2, 2), TAKEN, check(() -> {
					// The row sweep clears the 25 at (2,3) but leaves the locked 2 at (2,4) in
					// place with its lock gone.
					assertEquals(0, at(2, 3));
					assertEquals(2, at(2, 4));
					assertTrue(MyDrawMatchingShiftinh.LockObject.isEmpty());
					assertEquals("8", left(11));
					assertEquals("8", left(12));
				}));
	}

	/** Up is locked, so the obstacle takes the candy below it rather than those beside it. */
	@Test
	public void growObstacleSpreadsAfterAMoveThatHitNoneAndGoesWhenHit() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open(() -> MyLevelMatrix1.lockcells.add("02"), "12341", "45m12", "21435", "11325", "34151"),
				STILL, swap(4, 3, 4, 4), STILL, check(() -> {
					assertEquals(22, at(2, 2));
					assertEquals("obsgrow", name(MyDrawStageImages.cell(2, 2)));
					assertEquals(2, MyDrawStageImages.GrowObsPos.size());
				}), swap(3, 2, 4, 2), STILL, check(() -> {
					assertEquals(22, at(1, 2));
					assertNotEquals(22, at(2, 2));
					assertEquals("[12]", MyDrawStageImages.GrowObsPos.toString());
					assertEquals("8", left(10));
					assertTrue(MyObjectAddingRemoving.ObsGrowx.isEmpty());
				}), open(() -> {}, "m.343", ".2245", "11323", "45134", "34545"), STILL, swap(3, 2, 2, 2), STILL,
				// No obstacle has a candy beside it to take: the move ends with no growth.
				check(() -> assertEquals(22, at(0, 0))));
	}

	/** The column of the 7 passes a row special on a two-hit tile: that row fires too, and the tile takes two hits. */
	@Test
	public void columnSweepFiresTheRowSpecialItCrosses() {
		GameRun.fresh();
		// Column 0 and row 4 both end at zero, and goal 5 falls from 9 to 7.
		GameRun.play(GameRun.menu(), open(() -> MyDrawStageImages.CloneLevel_Array[4][0] = 281, "23452", "45234", "71452", "45134", "63452"),
				STILL, swap(3, 2, 2, 2), TAKEN, check(() -> {
					zero(0, 4, 0, 0);
					zero(4, 4, 0, 4);
					assertEquals("7", left(5));
				}));
	}

	@Test
	public void arrowsAndTimeCandyCollected() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open(() -> {
			// Places arrow values along row 4 and the collectable 111 at (4,1), both under the
			// row-4 match.
			MyDrawStageImages.Arrow_Array[4] = new int[] { 291, 292, 29, 0, 0, 0 };
			MyLevelMatrix1.Level_Array[4][1] = 111;
		}, B), STILL, swap(3, 2, 4, 2), TAKEN, check(() -> {
			// movesOrTime reads 25 right after the collecting match, up from 20 at the start.
			assertEquals(25, MyGamePlay.movesOrTime);
			assertEquals("8", left(8));
			assertEquals("8", left(9));
			assertEquals(1, (int) MyLevelMatrix1.list.get(7));
			assertFalse(MyDrawStageImages.arrow);
		}), seconds(.6), check(() -> {
			// After 0.6 s goal 7 has fallen as well, and no arrow picture is left on the upper
			// tile stage.
			assertEquals("8", left(7));
			for (Actor a : MyGamePlay.stageUpperTile.getActors())
				assertFalse(a instanceof Image && name((Image) a).startsWith("arrow"));
		}));
	}
}
