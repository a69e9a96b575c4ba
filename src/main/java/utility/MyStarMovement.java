/*
 * Flies a non-touchable candy picture from the cell centred on x, y to toX, toY. It is placed like
 * MyPathMovement, but it is tracked in no collection and runs no callback on arrival.
 */
package utility;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import priviLin.MyGameplayConst;

/**
 * A candy's flight from the cell centred on x, y to the score.
 */
public class MyStarMovement extends Image {
	public MyStarMovement(TextureRegion region, float x, float y, float toX, float toY, String name) {
		super(region);
		setName(name);
		setBounds(x - 29, y - 29, MyGameplayConst.OBJECT_SIZE, MyGameplayConst.OBJECT_SIZE);
		setOrigin(29, 29);
		setTouchable(Touchable.disabled);
		// The move and the shrink to 30% run together for 0.6 s, and only after both does the
		// actor remove itself.
		addAction(sequence(parallel(moveTo(toX, toY, .6f), scaleTo(.3f, .3f, .6f)), removeActor()));
	}
}
