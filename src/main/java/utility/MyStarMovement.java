package utility;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A candy's flight to the score.
 */
public class MyStarMovement extends Image {
	public MyStarMovement(TextureRegion region, float x, float y, float toX, float toY, String name) {
		super(region);
	}
}
