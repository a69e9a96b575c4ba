package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brinelor.MyGamePlay;

/**
 * Atlas lookups, scoring and the panel's goal icon positions.
 */
public class MyMatrixCreate extends MyGameplayConst {
	/** x of the panel's goal icons: arrows (7, 8, 9) and colours 1 to 5. */
	public static int Arrow, arrow1, arrow2, movingObject_1, movingObject_2, movingObject_3, movingObject_4, movingObject_5;

	public static TextureRegion getTexture(TextureAtlas atlas, String name) {
		return atlas.findRegion(name);
	}

	/** Each piece taken scores 10. */
	public static void Calculate_Score(int value) {
		MyGamePlay.text_score += 10;
	}
}
