package com.brinelor;

import java.util.ArrayList;

/**
 * The current level, read from the level data by load().
 */
public class MyLevelMatrix1 {
	/** The level's number, as the map shows it (from 1). */
	public static int levelno;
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

	/** Makes level levelno (from 1) the current one. */
	public static void load(int levelno) {
		MyLevelMatrix1.levelno = levelno;
	}
}
