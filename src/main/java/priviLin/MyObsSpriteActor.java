package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyGamePlay;

/**
 * A sprite that puts its Image in place on the board when it ends (the grown obstacle).
 */
public class MyObsSpriteActor extends MySpriteActor {
	private Image image;

	public MyObsSpriteActor(TextureRegion[] frames, float x, float y, float width, float height, String name,
			int speed, boolean loop, Image image) {
		super(frames, x, y, width, height, name, speed, loop);
		this.image = image;
	}

	@Override
	public boolean remove() {
		if (image != null && getStage() != null) {
			MyGamePlay.stage.addActor(image);
			image = null;
		}
		return super.remove();
	}
}
