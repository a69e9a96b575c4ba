package utility;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws a text in a font at its own scale, aligned on its x.
 */
public class MyFontUtillity extends Actor {
	private final BitmapFont font;
	private final int align;
	private final float scale;
	private final String text;

	public MyFontUtillity(BitmapFont font, float x, float y, String text, int align, float scale) {
		this.font = font;
		this.align = align;
		this.scale = scale;
		this.text = text;
		setPosition(x, y);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float old = font.getData().scaleX;
		font.getData().setScale(scale * getScaleX());
		font.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		font.draw(batch, text, getX(), getY(), 0, align, false);
		font.getData().setScale(old);
	}
}
