package com.brinelor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import priviLin.MyObjectAddingRemoving;
import priviLin.MySpriteActor;

/**
 * Plays the grow obstacles' sprite, backwards, where obstacles were hit this move, fades their
 * pictures out, and clears the record for the next move.
 */
public class MyObsGrowSprite {
	public MyObsGrowSprite() {
		int w = MyResourceManager.obstacleGrow.getWidth() / 15, h = MyResourceManager.obstacleGrow.getHeight();
		TextureRegion[] all = TextureRegion.split(MyResourceManager.obstacleGrow, w, h)[0], f = new TextureRegion[all.length];
		for (int j = 0; j < f.length; j++) {
			f[j] = all[f.length - 1 - j];
		}
		for (int i = 0; i < MyObjectAddingRemoving.ObsGrowx.size(); i++) {
			MyGamePlay.ObjectCollectionstage.addActor(new MySpriteActor(f, MyObjectAddingRemoving.ObsGrowx.get(i) + 29.0F,
					MyObjectAddingRemoving.ObsGrowy.get(i) + 29.0F, w, h, "ObstacleActor", 35, false));
			Image im = MyObjectAddingRemoving.ObsGrowImage.get(i);
			if (im != null) {
				im.setOrigin(29.0F, 29.0F);
				im.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(0, 0, 0.4F), Actions.fadeOut(0.4F)),
						Actions.removeActor()));
				MyGamePlay.ObjectCollectionstage.addActor(im);
			}
		}
		MyObjectAddingRemoving.ObsGrowx.clear();
		MyObjectAddingRemoving.ObsGrowy.clear();
		MyObjectAddingRemoving.ObsGrowImage.clear();
	}
}
