package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The pictures of the specials, by colour.
 */
public class MyFindAllTextureimage extends MyGameplayConst {
	public static TextureRegion Row_ObjectSprite(int color, int row, int cloum) {
		return null;
	}

	public static TextureRegion Col_ObjectSprite(int color, int row, int cloum) {
		return null;
	}

	public static TextureRegion Bomb_object(int color, int row, int cloum) {
		return null;
	}
}
