package utility;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A collected candy's flight to the jar.
 */
public class MyPathMovement extends Image {
	public MyPathMovement(TextureRegion region, float x, float y, float toX, float toY, String name, boolean jar,
			int value) {
		super(region);
	}
}
