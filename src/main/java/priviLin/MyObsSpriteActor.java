package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A sprite that puts its Image in place when it ends.
 */
public class MyObsSpriteActor extends MySpriteActor {
	public MyObsSpriteActor(TextureRegion[] frames, float x, float y, float width, float height, String name,
			int speed, boolean loop, Image image) {
		super(frames, x, y, width, height, name, speed, loop);
	}
}
