/*
 * Flies a non-touchable candy picture from a board cell to toX, toY, and shrinks it to half size
 * when jar is set. It stays listed in MyObjectAddingRemoving.Collection for the whole flight. On
 * landing it leaves that list, refreshes MyGamePlay.collection and may play the collect sound,
 * then removes itself from the stage.
 */
package utility;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyGamePlay;
import com.brinelor.ScreenMainPage;
import com.brinelor.YummyCandyStory;

import priviLin.MyGameplayConst;
import priviLin.MyObjectAddingRemoving;

/**
 * A collected candy's flight from the cell centred on x, y to the jar; it is in
 * MyObjectAddingRemoving.Collection while it flies.
 */
public class MyPathMovement extends Image {
	public MyPathMovement(TextureRegion region, float x, float y, float toX, float toY, String name, boolean jar,
			int value) {
		super(region);
		setName(name);
		// The corner sits 29 left of and below x, y, and the origin uses the same offset, so the
		// scaling runs about x, y.
		setBounds(x - 29, y - 29, MyGameplayConst.OBJECT_SIZE, MyGameplayConst.OBJECT_SIZE);
		setOrigin(29, 29);
		setTouchable(Touchable.disabled);
		MyObjectAddingRemoving.Collection.add(this);
		addAction(sequence(parallel(moveTo(toX, toY, .7f, Interpolation.pow2In), scaleTo(jar ? .5f : 1, jar ? .5f : 1, .7f)),
				run(new Runnable() {
					@Override
					public void run() {
						MyObjectAddingRemoving.Collection.remove(MyPathMovement.this);
						// The flag stays true while other flights are still listed. For example,
						// two flights started together leave it true after the first lands and
						// false after the second.
						MyGamePlay.collection = !MyObjectAddingRemoving.Collection.isEmpty();
						if (!ScreenMainPage.vol)
							YummyCandyStory.objectc.play();
					}
				}), removeActor()));
	}
}
