/*
 * Plays hand-set boards through the running game. Each test opens boards with GameRun.open, taps
 * swaps at cell centres and, between frames, checks Level_Array, the cell pictures, the score and
 * the moves. STILL and TAKEN pace the steps, while check, zero, full and none hold the assertions;
 * ObstacleTest reuses these helpers.
 */
package priviLin;

import static org.junit.Assert.*;

import com.brinelor.MyAnimation;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.game.GameRun;

import gameUI.MyHelpInMyGameplay;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays boards set by hand (digits in base 36 are board values, '.' a hole) through the real game. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest extends MyGameplayConst {
	/**
	 * No three alike in any row or column: swapping (0,0) with (0,1) makes no match, while
	 * swapping (3,2) with (2,2) does.
	 */
	static final String[] B = { "34343", "52245", "11323", "45134", "34545" };

	static Callable<Boolean> open(String... rows) {
		return GameRun.open(null, rows);
	}

	/**
	 * Taps the centre of each cell, 29 in from its corner, first the one and then the other.
	 */
	static Callable<Boolean> swap(int r1, int c1, int r2, int c2) {
		return () -> {
			GameRun.tap(MyDrawStageImages.x(c1) + 29, MyDrawStageImages.y(r1) + 29);
			GameRun.tap(MyDrawStageImages.x(c2) + 29, MyDrawStageImages.y(r2) + 29);
			return true;
		};
	}

	static Callable<Boolean> check(Runnable r) {
		return () -> {
			r.run();
			return true;
		};
	}

	/**
	 * The clock starts at the first call and is kept in a one-element array so the lambda can
	 * update it; the step turns true once s seconds have passed since then.
	 */
	static Callable<Boolean> seconds(double s) {
		long[] t = { 0 };
		return () -> (t[0] = t[0] == 0 ? System.nanoTime() : t[0]) + s * 1e9 < System.nanoTime();
	}

	/**
	 * STILL waits for a settled board and then five more calls. TAKEN waits for
	 * MyGamePlay.animation_obj, so a check right after it still sees the cleared cells at 0.
	 */
	static final Callable<Boolean> STILL = () -> MyGamePlay.still() && GameRun.wait(5), TAKEN = () -> MyGamePlay.animation_obj;

	static int at(int r, int c) {
		return MyLevelMatrix1.Level_Array[r][c];
	}

	static void zero(int r0, int r1, int c0, int c1) {
		for (int r = r0; r <= r1; r++)
			for (int c = c0; c <= c1; c++)
				assertEquals("" + r + c, 0, at(r, c));
	}

	/**
	 * Each board cell short of the last row and column must be a hole (-1) or hold a non-zero
	 * value that has a picture.
	 */
	static void full() {
		for (int r = 0; r < ROW_COUNT - 1; r++)
			for (int c = 0; c < COLOUMN_COUNT - 1; c++)
				assertTrue("" + r + c, at(r, c) == -1 || at(r, c) != 0 && MyDrawStageImages.cell(r, c) != null);
	}

	static void none(int... values) {
		for (int[] row : MyLevelMatrix1.Level_Array)
			for (int v : row)
				for (int n : values)
					assertNotEquals(n, v);
	}

	@Test
	public void swapMatchesFallsAndCascades() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open(B), STILL, swap(0, 0, 0, 1), STILL, check(() -> {
			// A swap that matches nothing leaves the board, the score and the moves as they were.
			assertArrayEquals(GameRun.board(B), MyLevelMatrix1.Level_Array);
			assertEquals(0, MyGamePlay.text_score);
			assertEquals(50, MyGamePlay.movesOrTime);
		}), swap(3, 2, 2, 2), STILL, check(() -> {
			// A matching swap spends one of the 50 moves, scores at least 60 and leaves the board
			// full after the cascades.
			assertTrue(MyGamePlay.text_score >= 60);
			assertEquals(49, MyGamePlay.movesOrTime);
			full();
		}));
	}

	/** Four across makes a column special, four down a row special, five the object 16, an L a bomb. */
	@Test
	public void runShapeDecidesSpecial() {
		GameRun.fresh();
		// In the first board, the 1 from (3,2) completes 1111 across row 2, and the cell it moved
		// into becomes 7.
		GameRun.play(GameRun.menu(),
				open("23452", "45234", "11412", "45134", "23452"), swap(3, 2, 2, 2), TAKEN, check(() -> assertEquals(7, at(2, 2))),
				open("21452", "41234", "25152", "41234", "23452"), swap(2, 2, 2, 1), TAKEN, check(() -> assertEquals(6, at(2, 1))),
				open("23452", "45234", "11411", "45134", "23452"), swap(3, 2, 2, 2), TAKEN, check(() -> assertEquals(16, at(2, 2))),
				open("23452", "45134", "51412", "45134", "23152"), swap(1, 2, 2, 2), TAKEN, check(() -> assertEquals(17, at(2, 2))));
	}

	@Test
	public void specialsFire() {
		GameRun.fresh();
		// The 6 at (2,0) joins the swapped-in match and clears all of row 2. The h (17) clears
		// rows 1 to 3, columns 0 to 2. Swapping two specials clears a row together with a band of
		// rows or columns. The g (16) swapped with a 4 takes every 4.
		GameRun.play(GameRun.menu(),
				open("23452", "45234", "61452", "45134", "23452"), swap(3, 2, 2, 2), TAKEN, check(() -> zero(2, 2, 0, 4)),
				open("23452", "45234", "h1452", "45134", "23452"), swap(3, 2, 2, 2), TAKEN, check(() -> zero(1, 3, 0, 2)),
				open("23452", "45234", "56752", "45134", "23452"), swap(2, 1, 2, 2), TAKEN, check(() -> {
					zero(2, 2, 0, 4);
					zero(0, 4, 1, 2);
				}), open("23452", "45234", "5h652", "45134", "23452"), swap(2, 1, 2, 2), TAKEN, check(() -> zero(1, 3, 0, 4)),
				open("23452", "45234", "51g42", "45134", "23452"), swap(2, 3, 2, 2), TAKEN, check(() -> none(4, 16)),
				open("23452", "45234", "51g62", "45134", "23452"), swap(2, 3, 2, 2), TAKEN, check(() -> {
					zero(2, 2, 0, 4);
					none(1, 6, 7, 16);
				}), STILL, check(BoardTest::full));
	}

	@Test
	public void fallFillsAllButHolesAndObstacles() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open("11.", "4p1", "343", "234"), STILL, check(() -> {
			for (int[] p : new int[][] { { 2, 0 }, { 3, 0 }, { 3, 1 }, { 2, 2 } }) {
				// Empties four cells by hand, both picture and value, then runs the fall directly.
				// Candies drop into the empty cells, the 25 at (1,1) stays put and the hole at
				// (0,2) stays -1.
				MyDrawStageImages.cell(p[0], p[1]).remove();
				MyLevelMatrix1.Level_Array[p[0]][p[1]] = 0;
			}
			MyAnimation.fall(() -> {});
			assertArrayEquals(new int[] { 4, 4, 4, -1 }, MyLevelMatrix1.Level_Array[3]);
			assertArrayEquals(new int[] { 1, 1, 1, -1 }, MyLevelMatrix1.Level_Array[2]);
			assertEquals(25, at(1, 1));
			assertEquals(-1, at(0, 2));
		}), seconds(.5), check(BoardTest::full));
	}

	/** A frame of 1.5 s just after the fall began, which makes a column of 3s: the check waits for the pictures to land. */
	@Test
	public void longFrameInAFallLeavesNoValueWithoutPicture() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open("34512", "35421", "11214", "32545", "45252"), STILL, swap(2, 2, 2, 3), TAKEN, () -> {
			// Waits until no value is 0, then stalls the render thread so that the next frame's
			// delta is 1.5 s.
			if (Arrays.deepToString(MyLevelMatrix1.Level_Array).matches(".*\\b0\\b.*"))
				return false;
			Thread.sleep(1500);
			return true;
		}, STILL, check(BoardTest::full));
	}

	@Test
	public void noMoveShufflesWithPanel() {
		GameRun.fresh();
		GameRun.play(GameRun.menu(), open("1212", "3434", "1212", "3434"),
				() -> MyGamePlay.busy && MyGamePlay.stagePanel.getActors().size == 2, STILL, check(() -> {
					assertTrue(MyDrawMatchingShiftinh.hasMove() && !MyDrawMatchingShiftinh.runs());
					assertEquals(1, MyGamePlay.stagePanel.getActors().size);
					full();
				}));
	}

	@Test
	public void tutorialShowsAndGoesWithItsSwap() {
		GameRun.fresh();
		// Level 9 shows no help, but level 1 does. A swap away from the hint is refused and the
		// help stays. The hinted swap removes the help, returns the cells to the stage root
		// unrotated and spends one of the 20 moves.
		GameRun.play(GameRun.menu(), GameRun.level(9), check(() -> assertNull(MyHelpInMyGameplay.helpgrp.getStage())), GameRun.level(1),
				() -> MyHelpInMyGameplay.helpimges.get(0).getRotation() != 0, swap(0, 1, 0, 2), seconds(.5), check(() -> {
					assertEquals(stage, MyHelpInMyGameplay.helpgrp.getStage());
					assertEquals(5, at(0, 1));
				}), swap(0, 0, 1, 0), check(() -> {
					assertNull(MyHelpInMyGameplay.helpgrp.getStage());
					assertTrue(MyHelpInMyGameplay.helpimges.isEmpty());
					assertEquals(stage.getRoot(), MyDrawStageImages.cell(2, 0).getParent());
					assertEquals(0, MyDrawStageImages.cell(0, 0).getRotation(), 0);
				}), STILL, check(() -> assertEquals(19, MyGamePlay.movesOrTime)));
	}
}
