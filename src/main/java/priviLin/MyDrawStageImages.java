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
		return STARTING_WIDTH + c * OBJECT_SIZE;
	}

	public static float y(int r) {
		return STARTING_HEIGHT + (ROW_COUNT - 2 - r) * OBJECT_SIZE;
	}

	/** The picture on the board at that cell (the lock when it has one). */
	public static Image cell(int r, int c) {
		return (Image) stage.hit(x(c) + 29, y(r) + 29, true);
	}

	/** The region of a board value, null for a cell that shows nothing. */
	public static String region(int value) {
		if (value >= 1 && value <= 5)
			return COLOUR[value - 1];
		if (value >= 6 && value <= 15)
			return (value % 2 == 0 ? "row" : "col") + (value - 4) / 2;
		if (value >= 17 && value <= 21)
			return "bomb" + (value - 16);
		if (value == 111 || value == 222 || value == 333 || value == 44 || value == 55)
			return "time" + (value > 100 ? value / 111 : value / 11);
		return value == 16 ? "specialobj" : value == 22 ? "obsgrow" : value == 25 ? "cactus" : value == 26 ? "ice" : value == 27 ? "icecrack" : null;
	}

	public static Image add(Group parent, String region, int r, int c) {
		Image image = new Image(MyMatrixCreate.getTexture(MyResourceManager.gameplaychar, region));
		image.setBounds(x(c), y(r), OBJECT_SIZE, OBJECT_SIZE);
		parent.addActor(image);
		return image;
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
		for (int r = 0; r < ROW_COUNT - 1; r++) {
			for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
				int value = MyLevelMatrix1.Level_Array[r][c];
				if (value != -1 && value != 30)
					add(under.getRoot(), "cell", r, c);
				if (region(value) != null)
					add(stage.getRoot(), region(value), r, c);
				if (value == 22) {
					GrowObsPos.add("" + r + c);
					GrowObsRw.add(r);
					GrowObsCl.add(c);
				}
				int tileValue = CloneLevel_Array == null ? 0 : CloneLevel_Array[r][c];
				if (tileValue == 281 || tileValue == 28) {
					add(MyGamePlay.groupTile, tileValue == 281 ? "tile" : "title", r, c);
					MyDrawMatchingShiftinh.position.add("" + r + c);
				}
			}
		}
		under.addActor(MyGamePlay.groupTile);
		MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.fallingTiles);
		for (int r = 0; Arrow_Array != null && r < ROW_COUNT - 1; r++) {
			for (int c = 0; c < COLOUMN_COUNT - 1; c++) {
				int arrowValue = Arrow_Array[r][c];
				if (arrowValue != 0) {
					add(MyGamePlay.stageUpperTile.getRoot(), arrowValue == 291 ? "arrow291" : arrowValue == 292 ? "arrow292" : "arrow", r, c)
							.setBounds(x(c) + 14, y(r) + 14, 30, 30);
					MyDrawMatchingShiftinh.arrow.add("" + r + c);
				}
			}
		}
		for (String cellKey : MyLevelMatrix1.layer2cells) {
			add(MyGamePlay.ObjectCollectionstage.getRoot(), "layer2", cellKey.charAt(0) - '0', cellKey.charAt(1) - '0').setName("layer2" + cellKey);
			MyDrawMatchingShiftinh.layer2.add(cellKey);
		}
		for (String cellKey : MyLevelMatrix1.lockcells) {
			add(stage.getRoot(), "lock", cellKey.charAt(0) - '0', cellKey.charAt(1) - '0');
			MyDrawMatchingShiftinh.LockObject.add(cellKey);
		}
		tile = !MyDrawMatchingShiftinh.position.isEmpty();
		arrow = !MyDrawMatchingShiftinh.arrow.isEmpty();
		layer2 = !MyDrawMatchingShiftinh.layer2.isEmpty();
	}
}
