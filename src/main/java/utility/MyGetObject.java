/*
 * Builds a scene2d Image or Label with the given bounds, look, visibility and touch handling, adds
 * it to the given stage or group, and returns it so the caller can keep changing it.
 */
package utility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Makes an Image or a Label, places it and adds it to its parent.
 */
public class MyGetObject {
	public static Image getImage(Stage stage, TextureRegion region, float x, float y, float width, float height,
			float scale, String name, boolean visible, Touchable touchable) {
		Image image = new Image(region);
		image.setBounds(x, y, width, height);
		// The origin is the centre, so the scale and any later scaling or rotation act around the
		// middle.
		image.setOrigin(width / 2, height / 2);
		image.setScale(scale);
		image.setName(name);
		image.setVisible(visible);
		image.setTouchable(touchable);
		stage.addActor(image);
		return image;
	}

	/** The label is width wide from x, its text aligned by align. */
	public static Label getLabel(Group group, String text, BitmapFont font, Color color, float x, float y, float width,
			int align, boolean visible, Touchable touchable) {
		// Each label gets its own new LabelStyle built from the font and colour passed in.
		Label label = new Label(text, new Label.LabelStyle(font, color));
		label.setPosition(x, y);
		label.setWidth(width);
		label.setAlignment(align);
		label.setVisible(visible);
		label.setTouchable(touchable);
		group.addActor(label);
		return label;
	}
}
