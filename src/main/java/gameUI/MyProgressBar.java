package gameUI;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A bar that shows the part filled of its picture, from the left.
 */
public class MyProgressBar extends Image {
	private final Texture bar = new Texture(Gdx.files.internal("bar.png"));

	public MyProgressBar(Stage stage, float x, float y, float width, float height, int filled) {
		setBounds(x, y, width, height);
		setTextureSrc(filled, (int) width, width);
		stage.addActor(this);
	}

	/** Shows filled of total, the whole bar being width wide. */
	public void setTextureSrc(int filled, int total, float width) {
		int sourceWidth = Math.max(1, bar.getWidth() * Math.min(filled, total) / total);
		setDrawable(new TextureRegionDrawable(new TextureRegion(bar, 0, 0, sourceWidth, bar.getHeight())));
		setWidth(width * Math.min(filled, total) / total);
	}
}
