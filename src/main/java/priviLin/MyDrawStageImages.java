package priviLin;

import java.util.ArrayList;

/**
 * Draws the level onto the game's stages.
 */
public class MyDrawStageImages extends MyGameplayConst {
	/** The level has that layer. */
	public static boolean layer2, tile, arrow;
	public static int[][] CloneLevel_Array, Arrow_Array;
	public static ArrayList<String> GrowObsPos = new ArrayList<String>();
	public static ArrayList<Integer> GrowObsRw = new ArrayList<Integer>(), GrowObsCl = new ArrayList<Integer>();
}
