package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;

/**
 * The pictures of the specials, by colour. Each also writes the special's value into the cell, so
 * that a later move finds it there.
 */
public class MyFindAllTextureimage extends MyGameplayConst {
	public static TextureRegion Row_ObjectSprite(int color, int row, int cloum) {
		return special(4 + 2 * color, row, cloum);
	}

	public static TextureRegion Col_ObjectSprite(int color, int row, int cloum) {
		return special(5 + 2 * color, row, cloum);
	}

	public static TextureRegion Bomb_object(int color, int row, int cloum) {
		return special(16 + color, row, cloum);
	}

	private static TextureRegion special(int value, int row, int cloum) {
		MyLevelMatrix1.Level_Array[row][cloum] = value;
		return MyMatrixCreate.getTexture(MyResourceManager.gameplaychar, MyDrawStageImages.region(value));
	}
}
