package priviLin;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;

import java.util.ArrayList;

/**
 * Draws the level onto the game's stages: cells and tiles on the background stage, one Image per
 * candy or obstacle and the locks over them on stage, arrows (a badge at each cell's centre) on
 * stageUpperTile over it, layer two over all on ObjectCollectionstage.
 */
public class MyDrawStageImages extends MyGameplayConst {
	/** The level has that layer. */
	public static boolean layer2, tile, arrow;
	public static int[][] CloneLevel_Array, Arrow_Array;
	public static ArrayList<String> GrowObsPos = new ArrayList<String>();
	public static ArrayList<Integer> GrowObsRw = new ArrayList<Integer>(), GrowObsCl = new ArrayList<Integer>();
	private static final String[] COLOUR = { "red", "green", "blue", "orange", "pink" };

	public static float x(int c) {
		return STARTING_WIDTH + c * 58f;
	}

	public static float y(int r) {
		return STARTING_HEIGHT + (ROW_COUNT - 2 - r) * 58f;
	}

	/** The picture on the board at that cell (the lock when it has one). */
	public static Image cell(int r, int c) {
		return (Image) stage.hit(x(c) + 29, y(r) + 29, true);
	}

	/** The region of a board value, null for a cell that shows nothing. */
	public static String region(int v) {
		if (v >= 1 && v <= 5)
			return COLOUR[v - 1];
		if (v >= 6 && v <= 15)
			return (v % 2 == 0 ? "row" : "col") + (v - 4) / 2;
		if (v >= 17 && v <= 21)
			return "bomb" + (v - 16);
		if (v == 111 || v == 222 || v == 333 || v == 44 || v == 55)
			return "time" + (v > 100 ? v / 111 : v / 11);
		return v == 16 ? "specialobj" : v == 22 ? "obsgrow" : v == 25 ? "cactus" : v == 26 ? "ice" : v == 27 ? "icecrack" : null;
	}

	public static Image add(Group g, String region, int r, int c) {
		Image im = new Image(MyMatrixCreate.getTexture(MyResourceManager.gameplaychar, region));
		im.setBounds(x(c), y(r), 58, 58);
		g.addActor(im);
		return im;
	}

	/** Draws the level of MyLevelMatrix1 and builds the key lists that the removal reads. */
	public static void draw(Stage under) {
		MyDrawMatchingShiftinh.position.clear();
		MyDrawMatchingShiftinh.arrow.clear();
		MyDrawMatchingShiftinh.layer2.clear();
		MyDrawMatchingShiftinh.LockObject.clear();
		GrowObsPos.clear();
		GrowObsRw.clear();
		GrowObsCl.clear();
		for (int r = 0; r < ROW_COUNT - 1; r++)
			for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
				int v = MyLevelMatrix1.Level_Array[r][c];
				if (v != -1 && v != 30)
					add(under.getRoot(), "cell", r, c);
				if (region(v) != null)
					add(stage.getRoot(), region(v), r, c);
				if (v == 22) {
					GrowObsPos.add("" + r + c);
					GrowObsRw.add(r);
					GrowObsCl.add(c);
				}
				int t = CloneLevel_Array == null ? 0 : CloneLevel_Array[r][c];
				if (t == 281 || t == 28) {
					add(MyGamePlay.groupTile, t == 281 ? "tile" : "title", r, c);
					MyDrawMatchingShiftinh.position.add("" + r + c);
				}
			}
		under.addActor(MyGamePlay.groupTile);
		MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.t);
		for (int r = 0; Arrow_Array != null && r < ROW_COUNT - 1; r++)
			for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
				int a = Arrow_Array[r][c];
				if (a != 0) {
					add(MyGamePlay.stageUpperTile.getRoot(), a == 291 ? "arrow291" : a == 292 ? "arrow292" : "arrow", r, c)
							.setBounds(x(c) + 14, y(r) + 14, 30, 30);
					MyDrawMatchingShiftinh.arrow.add("" + r + c);
				}
			}
		for (String k : MyLevelMatrix1.layer2cells) {
			add(MyGamePlay.ObjectCollectionstage.getRoot(), "layer2", k.charAt(0) - '0', k.charAt(1) - '0').setName("layer2" + k);
			MyDrawMatchingShiftinh.layer2.add(k);
		}
		for (String k : MyLevelMatrix1.lockcells) {
			add(stage.getRoot(), "lock", k.charAt(0) - '0', k.charAt(1) - '0');
			MyDrawMatchingShiftinh.LockObject.add(k);
		}
		tile = !MyDrawMatchingShiftinh.position.isEmpty();
		arrow = !MyDrawMatchingShiftinh.arrow.isEmpty();
		layer2 = !MyDrawMatchingShiftinh.layer2.isEmpty();
	}
}
