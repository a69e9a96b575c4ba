/*
 * Runs a player's swap through MyLevelMatrix1.Level_Array and hands the resulting removals to the
 * parent class. swap exchanges two values and animates their images, then asks fire and, failing
 * that, remove; a swap that yields neither is exchanged back. remove needs runs to fill runAcross
 * and runDown first; group collects the cells of each connected match; take picks where a made
 * special goes, and finish fires queued bombs, calls Object_Removing and empties the shared lists.
 * hasMove tries every neighbour swap, and stuck and shuffle redeal the board when none works.
 */
package priviLin;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;
import com.brinelor.ScreenMainPage;
import com.brinelor.YummyCandyStory;

import gameUI.MyReadyPannel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The matcher and shifter: swaps, finds matches and hands them to MyObjectAddingRemoving.
 */
public class MyDrawMatchingShiftinh extends MyObjectAddingRemoving {
	/** Keys ""+row+col of the cells that hold a tile, an arrow, layer two or a lock, and of the bombs queued this move. */
	public static ArrayList<String> position = new ArrayList<String>(), arrow = new ArrayList<String>(),
			layer2 = new ArrayList<String>(), LockObject = new ArrayList<String>(), bombposition = new ArrayList<String>();
	/**
	 * row_position and col_position hold one entry per cell of the groups that remove collects, in
	 * group order. bombx, bomby and bombcolor are read together by index in finish and cleared
	 * there.
	 */
	public static ArrayList<Integer> row_position = new ArrayList<Integer>(), col_position = new ArrayList<Integer>(),
			bombx = new ArrayList<Integer>(), bomby = new ArrayList<Integer>(), bombcolor = new ArrayList<Integer>();
	/** Length of the run of three or more that holds each cell, across and down; 0 for none. */
	static int[][] runAcross, runDown;

	static int colour(int r, int c) {
		int matched = Match(r, c);
		// Only values 1 to 5 from Match count as a colour, so any other cell is 0 and never joins
		// a run.
		return matched >= 1 && matched <= 5 ? matched : 0;
	}

	static boolean special(int value) {
		// Values 6 to 15 are row and column specials and 17 to 21 are bombs (see
		// MyDrawStageImages.region); 16, the five-match object, is left out on purpose.
		return value >= 6 && value <= 21 && value != 16;
	}

	/** A candy, special or five-match object that the player may move. */
	public static boolean swappable(int r, int c) {
		// The board is ROW_COUNT-1 by COLOUMN_COUNT-1, as in every loop here. The negative checks
		// matter because callers pass neighbours that may lie off the board.
		return r >= 0 && c >= 0 && r < ROW_COUNT - 1 && c < COLOUMN_COUNT - 1 && !LockObject.contains("" + r + c)
				&& (colour(r, c) > 0 || MyLevelMatrix1.Level_Array[r][c] == 16);
	}

	static void exchange(int r1, int c1, int r2, int c2) {
		// Only the array changes; the images are moved separately by the caller.
		int[][] level = MyLevelMatrix1.Level_Array;
		int first = level[r1][c1];
		level[r1][c1] = level[r2][c2];
		level[r2][c2] = first;
	}

	/** Moves (r1,c1) onto its neighbour (r2,c2): a match is taken, a swap that makes none goes back. */
	public static void swap(final int r1, final int c1, final int r2, final int c2) {
		final Image firstImage = MyDrawStageImages.cell(r1, c1), secondImage = MyDrawStageImages.cell(r2, c2);
		MyGamePlay.busy = true;
		if (!ScreenMainPage.vol)
			YummyCandyStory.swap.play();
		// The array changes at once, so fire and remove see the new board when the animation ends.
		exchange(r1, c1, r2, c2);
		firstImage.addAction(Actions.moveTo(MyDrawStageImages.x(c2), MyDrawStageImages.y(r2), .2f));
		secondImage.addAction(Actions.sequence(Actions.moveTo(MyDrawStageImages.x(c1), MyDrawStageImages.y(r1), .2f), Actions.run(new Runnable() {
			@Override
			public void run() {
				// Snaps the first image to its target, because its move runs alongside the
				// second's and is not awaited.
				firstImage.clearActions();
				firstImage.setPosition(MyDrawStageImages.x(c2), MyDrawStageImages.y(r2));
				MyGamePlay.obsGrowAdded = true;
				// remove is reached only when fire returns false. Both swapped cells are passed so
				// a new special can land on one of them.
				if (fire(r1, c1, r2, c2) || remove(r2, c2, r1, c1)) {
					MyGamePlay.toppnl.moveDone();
					MyGamePlay.busy = false;
					return;
				}
				// No result: the array is swapped back, both images return, and busy is cleared
				// only after that return move.
				MyGamePlay.obsGrowAdded = false;
				exchange(r1, c1, r2, c2);
				firstImage.addAction(Actions.moveTo(MyDrawStageImages.x(c1), MyDrawStageImages.y(r1), .2f));
				secondImage.addAction(Actions.sequence(Actions.moveTo(MyDrawStageImages.x(c2), MyDrawStageImages.y(r2), .2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						MyGamePlay.busy = false;
					}
				})));
			}
		})));
	}

	/** A swap of the five-match object, or of two specials, fires them. */
	static boolean fire(int r1, int c1, int r2, int c2) {
		int[][] level = MyLevelMatrix1.Level_Array;
		int secondValue = level[r2][c2], firstValue = level[r1][c1];
		if (secondValue == 16 || firstValue == 16) {
			// The colour comes from the other cell. A swap onto a cell with no colour fires
			// nothing and goes back.
			int matchColour = secondValue == 16 ? colour(r1, c1) : colour(r2, c2), otherValue = secondValue == 16 ? firstValue : secondValue;
			if (matchColour == 0)
				return false;
			for (int r = 0; r < ROW_COUNT - 1; r++) {
				for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
					if (colour(r, c) == matchColour) {
						// When the other piece is a row or column special (6 to 15), each unlocked
						// plain candy of that colour is converted first; every cell of the colour
						// is then taken.
						if (otherValue <= 15 && special(otherValue) && level[r][c] == matchColour && !LockObject.contains("" + r + c))
							Convert_Row_Col_Sprite(matchColour, r, c);
						block_mid(r, c);
					}
				}
			}
			// The five-match object's own cell is taken after the colour's cells.
			block_mid(secondValue == 16 ? r2 : r1, secondValue == 16 ? c2 : c1);
			finish(matchColour);
			return true;
		}
		// Anything other than two specials falls through to the run search in remove.
		if (!special(secondValue) || !special(firstValue))
			return false;
		int matchColour = colour(r2, c2);
		block_mid(r1, c1);
		block_mid(r2, c2);
		if (secondValue <= 15 && firstValue <= 15)
			Add_Row_Col_Sprite(r2, c2);
		else if (secondValue > 16 && firstValue > 16) {
			// Two bombs clear a band five rows high and five columns wide around (r2,c2), clamped
			// to the board; for example, r2 = 0 gives rows 0 to 2.
			Bomb_Add_Row(Math.max(0, r2 - 2), Math.min(ROW_COUNT - 2, r2 + 2), c2, matchColour);
			Bomb_Add_Col(r2, Math.max(0, c2 - 2), Math.min(COLOUMN_COUNT - 2, c2 + 2), matchColour);
		} else {
			// A row or column special with a bomb covers three rows and three columns around
			// (r2,c2). A line already listed in Hori_sprite or Ver_sprite is skipped so it is not
			// added twice.
			for (int i = -1; i <= 1; i++) {
				int r = r2 + i, c = c2 + i;
				if (r >= 0 && r < ROW_COUNT - 1 && !MyGamePlay.Hori_sprite.contains(r))
					Add_R_speicalObjects(r, r, r, c2, matchColour);
				if (c >= 0 && c < COLOUMN_COUNT - 1 && !MyGamePlay.Ver_sprite.contains(c))
					Add_C_speicalObjects(c, c, r2, c, matchColour);
			}
		}
		finish(matchColour);
		return true;
	}

	/** Marks the runs of three or more in runAcross and runDown; true when there is one. */
	static boolean runs() {
		int rows = ROW_COUNT - 1, cols = COLOUMN_COUNT - 1;
		boolean any = false;
		// The arrays are rebuilt on every call, so they always describe the current array.
		runAcross = new int[rows][cols];
		runDown = new int[rows][cols];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				int cellColour = colour(r, c), end;
				if (cellColour == 0)
					continue;
				// From each coloured cell the run to the right and the run downward are measured.
				// Each cell of a run of 3 or more gets the run's length, and Math.max keeps the
				// longest. Example: colours 2 2 2 2 in columns 0 to 3 give 4 from column 0, then 3
				// from column 1; all four cells keep 4.
				for (end = c; end < cols && colour(r, end) == cellColour;)
					end++;
				any |= end - c >= 3;
				for (int j = c; end - c >= 3 && j < end; j++)
					runAcross[r][j] = Math.max(runAcross[r][j], end - c);
				for (end = r; end < rows && colour(end, c) == cellColour;)
					end++;
				any |= end - r >= 3;
				for (int j = r; end - r >= 3 && j < end; j++)
					runDown[j][c] = Math.max(runDown[j][c], end - r);
			}
		}
		return any;
	}

	/** Neighbours of (r,c) in its run across (direction 0) or down (direction 1). */
	static int runNeighbours(int r, int c, int direction) {
		// Direction 0 checks left and right, direction 1 checks above and below. Only
		// same-coloured neighbours inside a run in that direction count.
		int[][] run = direction == 0 ? runAcross : runDown;
		int count = 0;
		for (int side = -1; side <= 1; side += 2) {
			int i = r + side * direction, j = c + side * (1 - direction);
			if (i >= 0 && j >= 0 && i < run.length && j < run[0].length && run[i][j] > 0 && colour(i, j) == colour(r, c))
				count++;
		}
		return count;
	}

	/**
	 * Flood fill, depth first: from a cell it steps only in a direction in which both it and the
	 * neighbour are marked in runs. A run across and a run down therefore join only through a
	 * shared cell.
	 */
	static void group(int r, int c, boolean[][] seen) {
		seen[r][c] = true;
		row_col_adding(r, c);
		for (int direction = 0; direction < 2; direction++) {
			for (int side = -1; side <= 1; side += 2) {
				int i = r + side * direction, j = c + side * (1 - direction);
				if ((direction == 0 ? runAcross : runDown)[r][c] > 0 && i >= 0 && j >= 0 && i < runAcross.length && j < runAcross[0].length && !seen[i][j]
						&& (direction == 0 ? runAcross : runDown)[i][j] > 0 && colour(i, j) == colour(r, c))
					group(i, j, seen);
			}
		}
	}

	/**
	 * Takes every match on the board, each group through Object_Removing; a special made by a group
	 * goes to (pr,pc) or (qr,qc) when the group holds one (the swapped cells). False when there is none.
	 */
	public static boolean remove(int pr, int pc, int qr, int qc) {
		// runs must come first, since group and take read runAcross and runDown.
		if (!runs())
			return false;
		boolean[][] seen = new boolean[runAcross.length][runAcross[0].length];
		ArrayList<Integer> start = new ArrayList<Integer>(), colours = new ArrayList<Integer>();
		// The lists are cleared so that group offsets start at 0.
		row_position.clear();
		col_position.clear();
		for (int r = 0; r < runAcross.length; r++) {
			for (int c = 0; c < runAcross[0].length; c++) {
				if ((runAcross[r][c] > 0 || runDown[r][c] > 0) && !seen[r][c]) {
					start.add(row_position.size());
					colours.add(colour(r, c));
					group(r, c, seen);
				}
			}
		}
		// A closing offset lets group i span start[i] up to start[i+1]; for example, groups of 3
		// and 5 cells give 0, 3 and 8.
		start.add(row_position.size());
		for (int groupIndex = 0; groupIndex < colours.size(); groupIndex++)
			take(start.get(groupIndex), start.get(groupIndex + 1), colours.get(groupIndex), pr, pc, qr, qc);
		return true;
	}

	static void take(int from, int to, int matchColour, int pr, int pc, int qr, int qc) {
		// The default spot is the middle entry: from 3 to 8 gives 5. A cell lying in both
		// directions (crossAt, the last one found) takes precedence, and a swapped cell in the
		// group wins over both.
		int specialAt = from + (to - from) / 2, crossAt = -1, longestAcross = 0, longestDown = 0;
		for (int i = from; i < to; i++) {
			int r = row_position.get(i), c = col_position.get(i);
			longestAcross = Math.max(longestAcross, runAcross[r][c]);
			longestDown = Math.max(longestDown, runDown[r][c]);
			if (runAcross[r][c] > 0 && runDown[r][c] > 0)
				crossAt = i;
		}
		specialAt = crossAt >= 0 ? crossAt : specialAt;
		for (int i = from; i < to; i++) {
			if (row_position.get(i) == pr && col_position.get(i) == pc || row_position.get(i) == qr && col_position.get(i) == qc)
				specialAt = i;
		}
		// A locked spot moves on to the next entry, wrapping within the group, for at most the
		// group's size.
		for (int i = 0; i < to - from && LockObject.contains("" + row_position.get(specialAt) + col_position.get(specialAt)); i++)
			specialAt = from + (specialAt - from + 1) % (to - from);
		int longest = Math.max(longestAcross, longestDown);
		// A run of 5 or more takes precedence. A crossing cell at the end of both its runs (fewer
		// than 2 neighbours each way) sets 3, otherwise 4. A plain run of 4 passes its first and
		// last cell.
		if (longest >= 5)
			DrawHroVerObject(0, 0, 0, 0, longest);
		else if (crossAt >= 0) {
			specialObject = runNeighbours(row_position.get(crossAt), col_position.get(crossAt), 0) < 2
					&& runNeighbours(row_position.get(crossAt), col_position.get(crossAt), 1) < 2 ? 3 : 4;
		} else if (longest == 4)
			DrawHroVerObject(row_position.get(from), col_position.get(from), row_position.get(to - 1), col_position.get(to - 1), 4);
		// The special is dropped when its spot lacks the match colour or is locked; otherwise that
		// spot is taken first.
		if (colour(row_position.get(specialAt), col_position.get(specialAt)) != matchColour || LockObject.contains("" + row_position.get(specialAt) + col_position.get(specialAt))) {
			specialObject = 0;
			objectHori = objectVer = false;
		} else
			block_mid(row_position.get(specialAt), col_position.get(specialAt));
		for (int i = from; i < to; i++) {
			if (i != specialAt && colour(row_position.get(i), col_position.get(i)) == matchColour)
				block_mid(row_position.get(i), col_position.get(i));
		}
		// finish runs only when this group queued something in object.
		if (object.size() > 0)
			finish(matchColour);
		// The flags are reset so the next group starts clean.
		specialObject = 0;
		objectHori = objectVer = false;
	}

	/** Fires the bombs queued this move, then removes through Object_Removing. */
	static void finish(int matchColour) {
		// Queued bombs go off before Object_Removing. Every shared list is then emptied for the
		// next group or move.
		for (int i = 0; i < bombx.size(); i++)
			bomb3match(bombcolor.get(i), bombx.get(i), bomby.get(i));
		Object_Removing(matchColour);
		for (ArrayList<?> list : new ArrayList<?>[] { MyGamePlay.Hori_sprite, MyGamePlay.Ver_sprite, MyGamePlay.Hori_color,
				MyGamePlay.Ver_color, MyGamePlay.Hori_position, MyGamePlay.Ver_position, bombx, bomby, bombcolor,
				bombposition, object, object_x, object_y })
			list.clear();
	}

	/** Some swap can make a match or fire specials. */
	static boolean hasMove() {
		int[][] level = MyLevelMatrix1.Level_Array;
		for (int r = 0; r < ROW_COUNT - 1; r++) {
			for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
				for (int direction = 0; direction < 2; direction++) {
					// Each cell is paired with its right neighbour (direction 0) and its lower one
					// (direction 1); pairs off the board fail swappable.
					int i = r + direction, j = c + 1 - direction;
					if (!swappable(r, c) || !swappable(i, j))
						continue;
					// Exactly one five-match object, or two specials, counts as a move without any
					// trial.
					if ((level[r][c] == 16) != (level[i][j] == 16) || special(level[r][c]) && special(level[i][j]))
						return true;
					// Trial swap, scan, swap back: the array ends unchanged, but runAcross and
					// runDown keep the last trial's marks.
					exchange(r, c, i, j);
					boolean matches = runs();
					exchange(r, c, i, j);
					if (matches)
						return true;
				}
			}
		}
		return false;
	}

	/** With no possible swap the "nomorematch" panel shows and the board is shuffled. */
	public static void stuck() {
		if (hasMove())
			return;
		// busy blocks input through the 1.5 s panel; shuffle runs before the panel is removed.
		MyGamePlay.busy = true;
		if (!ScreenMainPage.vol)
			YummyCandyStory.shufflesound.play();
		Group shufflePanel = MyReadyPannel.initshuffing(MyResourceManager.gameplaychar);
		MyGamePlay.stagePanel.addActor(shufflePanel);
		shufflePanel.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				shuffle();
				MyGamePlay.busy = false;
			}
		}), Actions.removeActor()));
	}

	/** Deals the movable pieces anew until one swap can match and none is matched already. */
	static void shuffle() {
		int[][] level = MyLevelMatrix1.Level_Array;
		ArrayList<Integer> cells = new ArrayList<Integer>(), values = new ArrayList<Integer>();
		for (int r = 0; r < ROW_COUNT - 1; r++) {
			for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
				if (swappable(r, c)) {
					// Cells are stored as r*10+c; for example, row 3, column 4 gives 34, which is
					// decoded with /10 and %10.
					cells.add(r * 10 + c);
					values.add(level[r][c]);
					MyDrawStageImages.cell(r, c).remove();
				}
			}
		}
		// Attempt 0 always deals. More deals follow while the board already has a run or has no
		// move, up to 500. After 20 tries, plain colours are rerolled from 1 to 5; specials keep
		// their values but still move.
		for (int attempt = 0; attempt < 500 && (attempt == 0 || runs() || !hasMove()); attempt++) {
			Collections.shuffle(values, ran);
			for (int i = 0; i < cells.size(); i++) {
				if (attempt > 20 && values.get(i) <= 5)
					values.set(i, ran.nextInt(5) + 1);
				level[cells.get(i) / 10][cells.get(i) % 10] = values.get(i);
			}
		}
		// Images are rebuilt from the final values, since the old ones were removed above.
		for (int cell : cells)
			MyDrawStageImages.add(stage.getRoot(), MyDrawStageImages.region(level[cell / 10][cell % 10]), cell / 10, cell % 10);
	}
}
