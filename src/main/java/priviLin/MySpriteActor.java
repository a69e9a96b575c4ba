package priviLin;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * An actor that plays a row of frames, speed frames a second, centred on x, y. It removes itself
 * at the end unless it loops.
 */
public class MySpriteActor extends Actor {
	private final Animation<TextureRegion> frames;
	private final boolean loop;
	private float time;

	public MySpriteActor(TextureRegion[] frames, float x, float y, float width, float height, String name, int speed,
			boolean loop) {
		this.frames = new Animation<TextureRegion>(1f / speed, frames);
		this.loop = loop;
		setBounds(x - width / 2, y - height / 2, width, height);
		setName(name);
		setTouchable(Touchable.disabled);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		time += delta;
		if (!loop && frames.isAnimationFinished(time))
			remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(frames.getKeyFrame(time, loop), getX(), getY(), getWidth(), getHeight());
	}

	public void reset() {
		time = 0;
	}
}
