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
	public static ArrayList<Integer> row_position = new ArrayList<Integer>(), col_position = new ArrayList<Integer>(),
			bombx = new ArrayList<Integer>(), bomby = new ArrayList<Integer>(), bombcolor = new ArrayList<Integer>();
	/** Length of the run of three or more that holds each cell, across and down; 0 for none. */
	static int[][] h, v;

	static int colour(int r, int c) {
		int m = Match(r, c);
		return m >= 1 && m <= 5 ? m : 0;
	}

	static boolean special(int value) {
		return value >= 6 && value <= 21 && value != 16;
	}

	/** A candy, special or five-match object that the player may move. */
	public static boolean swappable(int r, int c) {
		return r >= 0 && c >= 0 && r < ROW_COUNT - 1 && c < COLOUMN_COUNT - 1 && !LockObject.contains("" + r + c)
				&& (colour(r, c) > 0 || MyLevelMatrix1.Level_Array[r][c] == 16);
	}

	static void exchange(int r1, int c1, int r2, int c2) {
		int[][] l = MyLevelMatrix1.Level_Array;
		int a = l[r1][c1];
		l[r1][c1] = l[r2][c2];
		l[r2][c2] = a;
	}

	/** Moves (r1,c1) onto its neighbour (r2,c2): a match is taken, a swap that makes none goes back. */
	public static void swap(final int r1, final int c1, final int r2, final int c2) {
		final Image a = MyDrawStageImages.cell(r1, c1), b = MyDrawStageImages.cell(r2, c2);
		MyGamePlay.busy = true;
		if (!ScreenMainPage.vol)
			YummyCandyStory.swap.play();
		exchange(r1, c1, r2, c2);
		a.addAction(Actions.moveTo(MyDrawStageImages.x(c2), MyDrawStageImages.y(r2), .2f));
		b.addAction(Actions.sequence(Actions.moveTo(MyDrawStageImages.x(c1), MyDrawStageImages.y(r1), .2f), Actions.run(() -> {
			a.clearActions();
			a.setPosition(MyDrawStageImages.x(c2), MyDrawStageImages.y(r2));
			MyGamePlay.obsGrowAdded = true;
			if (fire(r1, c1, r2, c2) || remove(r2, c2, r1, c1)) {
				MyGamePlay.toppnl.moveDone();
				MyGamePlay.busy = false;
				return;
			}
			MyGamePlay.obsGrowAdded = false;
			exchange(r1, c1, r2, c2);
			a.addAction(Actions.moveTo(MyDrawStageImages.x(c1), MyDrawStageImages.y(r1), .2f));
			b.addAction(Actions.sequence(Actions.moveTo(MyDrawStageImages.x(c2), MyDrawStageImages.y(r2), .2f), Actions.run(() -> MyGamePlay.busy = false)));
		})));
	}

	/** A swap of the five-match object, or of two specials, fires them. */
	static boolean fire(int r1, int c1, int r2, int c2) {
		int[][] l = MyLevelMatrix1.Level_Array;
		int a = l[r2][c2], b = l[r1][c1];
		if (a == 16 || b == 16) {
			int k = a == 16 ? colour(r1, c1) : colour(r2, c2), o = a == 16 ? b : a;
			if (k == 0)
				return false;
			for (int r = 0; r < ROW_COUNT - 1; r++)
				for (int c = 0; c < COLOUMN_COUNT - 1; c++)
					if (colour(r, c) == k) {
						if (o <= 15 && special(o) && l[r][c] == k && !LockObject.contains("" + r + c))
							Convert_Row_Col_Sprite(k, r, c);
						block_mid(r, c);
					}
			block_mid(a == 16 ? r2 : r1, a == 16 ? c2 : c1);
			finish(k);
			return true;
		}
		if (!special(a) || !special(b))
			return false;
		int k = colour(r2, c2);
		block_mid(r1, c1);
		block_mid(r2, c2);
		if (a <= 15 && b <= 15)
			Add_Row_Col_Sprite(r2, c2);
		else if (a > 16 && b > 16) {
			Bomb_Add_Row(Math.max(0, r2 - 2), Math.min(ROW_COUNT - 2, r2 + 2), c2, k);
			Bomb_Add_Col(r2, Math.max(0, c2 - 2), Math.min(COLOUMN_COUNT - 2, c2 + 2), k);
		} else
			for (int i = -1; i <= 1; i++) {
				int r = r2 + i, c = c2 + i;
				if (r >= 0 && r < ROW_COUNT - 1 && !MyGamePlay.Hori_sprite.contains(r))
					Add_R_speicalObjects(r, r, r, c2, k);
				if (c >= 0 && c < COLOUMN_COUNT - 1 && !MyGamePlay.Ver_sprite.contains(c))
					Add_C_speicalObjects(c, c, r2, c, k);
			}
		finish(k);
		return true;
	}

	/** Marks the runs of three or more in h and v; true when there is one. */
	static boolean runs() {
		int R = ROW_COUNT - 1, C = COLOUMN_COUNT - 1;
		boolean any = false;
		h = new int[R][C];
		v = new int[R][C];
		for (int r = 0; r < R; r++)
			for (int c = 0; c < C; c++) {
				int k = colour(r, c), e;
				if (k == 0)
					continue;
				for (e = c; e < C && colour(r, e) == k;)
					e++;
				any |= e - c >= 3;
				for (int j = c; e - c >= 3 && j < e; j++)
					h[r][j] = Math.max(h[r][j], e - c);
				for (e = r; e < R && colour(e, c) == k;)
					e++;
				any |= e - r >= 3;
				for (int j = r; e - r >= 3 && j < e; j++)
					v[j][c] = Math.max(v[j][c], e - r);
			}
		return any;
	}

	/** Neighbours of (r,c) in its run across (d 0) or down (d 1). */
	static int runNeighbours(int r, int c, int d) {
		int[][] run = d == 0 ? h : v;
		int n = 0;
		for (int s = -1; s <= 1; s += 2) {
			int i = r + s * d, j = c + s * (1 - d);
			if (i >= 0 && j >= 0 && i < run.length && j < run[0].length && run[i][j] > 0 && colour(i, j) == colour(r, c))
				n++;
		}
		return n;
	}

	static void group(int r, int c, boolean[][] seen) {
		seen[r][c] = true;
		row_col_adding(r, c);
		for (int d = 0; d < 2; d++)
			for (int s = -1; s <= 1; s += 2) {
				int i = r + s * d, j = c + s * (1 - d);
				if ((d == 0 ? h : v)[r][c] > 0 && i >= 0 && j >= 0 && i < h.length && j < h[0].length && !seen[i][j]
						&& (d == 0 ? h : v)[i][j] > 0 && colour(i, j) == colour(r, c))
					group(i, j, seen);
			}
	}

	/**
	 * Takes every match on the board, each group through Object_Removing; a special made by a group
	 * goes to (pr,pc) or (qr,qc) when the group holds one (the swapped cells). False when there is none.
	 */
	public static boolean remove(int pr, int pc, int qr, int qc) {
		if (!runs())
			return false;
		boolean[][] seen = new boolean[h.length][h[0].length];
		ArrayList<Integer> start = new ArrayList<Integer>(), colours = new ArrayList<Integer>();
		row_position.clear();
		col_position.clear();
		for (int r = 0; r < h.length; r++)
			for (int c = 0; c < h[0].length; c++)
				if ((h[r][c] > 0 || v[r][c] > 0) && !seen[r][c]) {
					start.add(row_position.size());
					colours.add(colour(r, c));
					group(r, c, seen);
				}
		start.add(row_position.size());
		for (int g = 0; g < colours.size(); g++)
			take(start.get(g), start.get(g + 1), colours.get(g), pr, pc, qr, qc);
		return true;
	}

	static void take(int from, int to, int k, int pr, int pc, int qr, int qc) {
		int s = from + (to - from) / 2, x = -1, mh = 0, mv = 0;
		for (int i = from; i < to; i++) {
			int r = row_position.get(i), c = col_position.get(i);
			mh = Math.max(mh, h[r][c]);
			mv = Math.max(mv, v[r][c]);
			if (h[r][c] > 0 && v[r][c] > 0)
				x = i;
		}
		s = x >= 0 ? x : s;
		for (int i = from; i < to; i++)
			if (row_position.get(i) == pr && col_position.get(i) == pc || row_position.get(i) == qr && col_position.get(i) == qc)
				s = i;
		for (int i = 0; i < to - from && LockObject.contains("" + row_position.get(s) + col_position.get(s)); i++)
			s = from + (s - from + 1) % (to - from);
		int n = Math.max(mh, mv);
		if (n >= 5)
			DrawHroVerObject(0, 0, 0, 0, n);
		else if (x >= 0)
			specialObject = runNeighbours(row_position.get(x), col_position.get(x), 0) < 2
					&& runNeighbours(row_position.get(x), col_position.get(x), 1) < 2 ? 3 : 4;
		else if (n == 4)
			DrawHroVerObject(row_position.get(from), col_position.get(from), row_position.get(to - 1), col_position.get(to - 1), 4);
		if (colour(row_position.get(s), col_position.get(s)) != k || LockObject.contains("" + row_position.get(s) + col_position.get(s))) {
			specialObject = 0;
			objectHori = objectVer = false;
		} else
			block_mid(row_position.get(s), col_position.get(s));
		for (int i = from; i < to; i++)
			if (i != s && colour(row_position.get(i), col_position.get(i)) == k)
				block_mid(row_position.get(i), col_position.get(i));
		if (object.size() > 0)
			finish(k);
		specialObject = 0;
		objectHori = objectVer = false;
	}

	/** Fires the bombs queued this move, then removes through Object_Removing. */
	static void finish(int k) {
		for (int i = 0; i < bombx.size(); i++)
			bomb3match(bombcolor.get(i), bombx.get(i), bomby.get(i));
		Object_Removing(k);
		for (ArrayList<?> l : new ArrayList<?>[] { MyGamePlay.Hori_sprite, MyGamePlay.Ver_sprite, MyGamePlay.Hori_color,
				MyGamePlay.Ver_color, MyGamePlay.Hori_psition, MyGamePlay.Ver_position, bombx, bomby, bombcolor,
				bombposition, object, object_x, object_y })
			l.clear();
	}

	/** Some swap can make a match or fire specials. */
	static boolean hasMove() {
		int[][] l = MyLevelMatrix1.Level_Array;
		for (int r = 0; r < ROW_COUNT - 1; r++)
			for (int c = 0; c < COLOUMN_COUNT - 1; c++)
				for (int d = 0; d < 2; d++) {
					int i = r + d, j = c + 1 - d;
					if (!swappable(r, c) || !swappable(i, j))
						continue;
					if ((l[r][c] == 16) != (l[i][j] == 16) || special(l[r][c]) && special(l[i][j]))
						return true;
					exchange(r, c, i, j);
					boolean m = runs();
					exchange(r, c, i, j);
					if (m)
						return true;
				}
		return false;
	}

	/** With no possible swap the "nomorematch" panel shows and the board is shuffled. */
	public static void stuck() {
		if (hasMove())
			return;
		MyGamePlay.busy = true;
		if (!ScreenMainPage.vol)
			YummyCandyStory.shufflesound.play();
		Group g = MyReadyPannel.initshuffing(MyResourceManager.gameplaychar);
		MyGamePlay.stagePanel.addActor(g);
		g.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(() -> {
			shuffle();
			MyGamePlay.busy = false;
		}), Actions.removeActor()));
	}

	/** Deals the movable pieces anew until one swap can match and none is matched already. */
	static void shuffle() {
		int[][] l = MyLevelMatrix1.Level_Array;
		ArrayList<Integer> at = new ArrayList<Integer>(), val = new ArrayList<Integer>();
		for (int r = 0; r < ROW_COUNT - 1; r++)
			for (int c = 0; c < COLOUMN_COUNT - 1; c++)
				if (swappable(r, c)) {
					at.add(r * 10 + c);
					val.add(l[r][c]);
					MyDrawStageImages.cell(r, c).remove();
				}
		for (int n = 0; n < 500 && (n == 0 || runs() || !hasMove()); n++) {
			Collections.shuffle(val, ran);
			for (int i = 0; i < at.size(); i++) {
				if (n > 20 && val.get(i) <= 5)
					val.set(i, ran.nextInt(5) + 1);
				l[at.get(i) / 10][at.get(i) % 10] = val.get(i);
			}
		}
		for (int i : at)
			MyDrawStageImages.add(stage.getRoot(), MyDrawStageImages.region(l[i / 10][i % 10]), i / 10, i % 10);
	}
}
