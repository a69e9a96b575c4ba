package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that plays a row of frames.
 */
public class MySpriteActor extends Actor {
	public MySpriteActor(TextureRegion[] frames, float x, float y, float width, float height, String name, int speed,
			boolean loop) {
		setName(name);
	}

	public void reset() {
	}
}
