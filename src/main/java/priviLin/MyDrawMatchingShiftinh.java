package priviLin;

import java.util.ArrayList;

/**
 * The matcher and shifter: swaps, finds matches and hands them to MyObjectAddingRemoving.
 */
public class MyDrawMatchingShiftinh extends MyObjectAddingRemoving {
	/** Keys ""+row+col of the cells that hold a tile, an arrow, layer two or a lock, and of the bombs queued this move. */
	public static ArrayList<String> position = new ArrayList<String>(), arrow = new ArrayList<String>(),
			layer2 = new ArrayList<String>(), LockObject = new ArrayList<String>(), bombposition = new ArrayList<String>();
	public static ArrayList<Integer> row_position = new ArrayList<Integer>(), col_position = new ArrayList<Integer>(),
			bombx = new ArrayList<Integer>(), bomby = new ArrayList<Integer>(), bombcolor = new ArrayList<Integer>();
}
