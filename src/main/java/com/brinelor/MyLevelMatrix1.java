package com.brinelor;

import java.util.ArrayList;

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

	/** Makes level levelno (from 1) the current one. */
	public static void load(int levelno) {
		MyLevelMatrix1.levelno = levelno;
	}
}
