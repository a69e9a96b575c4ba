package com.brinelor;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.Scanner;

import priviLin.MyDrawStageImages;

/**
 * The current level, read from the level data by load().
 */
public class MyLevelMatrix1 {
	/** The level's number, as the map shows it (from 1). */
	public static int levelno;
	/**
	 * [ROW_COUNT][COLOUMN_COUNT]: rows 0..ROW_COUNT-2 and columns 0..COLOUMN_COUNT-2 are the board, the
	 * last row and column are padding that holds -1.
	 */
	public static int[][] Level_Array;
	/** Goal progress and goal targets, by goal index. */
	public static ArrayList<Integer> list = new ArrayList<Integer>(), tarlist = new ArrayList<Integer>();
	/** The goal indexes shown, in order. */
	public static ArrayList<Integer> targetImage = new ArrayList<Integer>();
	/** Where the goals start in the ready panel. */
	public static int leveltargetx, leveltargety;
	public static int score_pont, move_pont, timeno, helpno, ObjectCollectionCount;
	public static ArrayList<Integer> helprow = new ArrayList<Integer>(), helpcol = new ArrayList<Integer>(),
			helpswaprow = new ArrayList<Integer>(), helpswapcol = new ArrayList<Integer>();

	/** Keys ""+row+col of the cells under layer two, and of the locked cells. */
	public static ArrayList<String> layer2cells = new ArrayList<String>(), lockcells = new ArrayList<String>();
	/**
	 * The picture of each goal index: 0-4 colours 1-5, 5 tiles, 6 ice, 7 arrows, 8 arrow 291, 9 arrow
	 * 292, 10 grow obstacles, 11 cactus, 12 locks, 13 layer two.
	 */
	public static final String[] GOAL_REGION = { "red", "green", "blue", "orange", "pink", "tile", "ice", "arrow",
			"arrow291", "arrow292", "obsgrow", "cactus", "lock", "layer2" };

	/** Makes level levelno (from 1) the current one: block (levelno-1) modulo their count of levels.txt. */
	public static void load(int levelno) {
		MyLevelMatrix1.levelno = levelno;
		String[] all = Gdx.files.internal("levels.txt").readString().replaceAll("#.*", "").trim().split("\\s*\n\\s*\n\\s*");
		String[] lines = all[(levelno - 1) % all.length].split("\\s*\n\\s*");
		ArrayList<Integer> header = ints(lines[0]), goals = ints(lines[1]);
		move_pont = header.get(0);
		timeno = header.get(1);
		score_pont = header.get(2);
		helpno = header.get(3);
		list.clear();
		tarlist.clear();
		targetImage.clear();
		for (int i = 0; i < GOAL_REGION.length; i++) {
			list.add(0);
			tarlist.add(0);
		}
		for (int i = 0; i < goals.size(); i += 2) {
			targetImage.add(goals.get(i));
			tarlist.set(goals.get(i), goals.get(i + 1));
		}
		ObjectCollectionCount = targetImage.size();
		leveltargetx = 251 - 40 * ObjectCollectionCount;
		leveltargety = 380;
		String[] help = (lines[2] + "/").split("/", -1);
		pairs(help[0], helprow, helpcol);
		pairs(help[1], helpswaprow, helpswapcol);
		int rows = lines.length - 3, cols = lines[3].split(" +").length;
		Level_Array = new int[rows + 1][cols + 1];
		MyDrawStageImages.CloneLevel_Array = new int[rows + 1][cols + 1];
		MyDrawStageImages.Arrow_Array = new int[rows + 1][cols + 1];
		layer2cells.clear();
		lockcells.clear();
		for (int r = 0; r <= rows; r++) {
			for (int c = 0; c <= cols; c++) {
				String cell = r < rows && c < cols ? lines[3 + r].split(" +")[c] : "-1";
				Level_Array[r][c] = Integer.parseInt(cell.replaceAll("[a-z]", ""));
				MyDrawStageImages.CloneLevel_Array[r][c] = cell.contains("d") ? 281 : cell.contains("t") ? 28 : 0;
				MyDrawStageImages.Arrow_Array[r][c] = cell.contains("a") ? 291 : cell.contains("b") ? 292 : cell.contains("o") ? 29 : 0;
				if (cell.contains("w"))
					layer2cells.add("" + r + c);
				if (cell.contains("l"))
					lockcells.add("" + r + c);
			}
		}
	}

	private static ArrayList<Integer> ints(String text) {
		ArrayList<Integer> values = new ArrayList<Integer>();
		for (Scanner in = new Scanner(text); in.hasNextInt();)
			values.add(in.nextInt());
		return values;
	}

	private static void pairs(String text, ArrayList<Integer> rows, ArrayList<Integer> cols) {
		ArrayList<Integer> values = ints(text);
		rows.clear();
		cols.clear();
		for (int i = 0; i < values.size(); i += 2) {
			rows.add(values.get(i));
			cols.add(values.get(i + 1));
		}
	}
}
