/*
 * Each construction turns the obstacle hits recorded in MyObjectAddingRemoving into effects on
 * ObjectCollectionstage. Index i of ObsGrowx, ObsGrowy and ObsGrowImage is one obstacle.
 */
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
		// The sheet is one row of 15 frames; split's first row is reversed so the sprite plays
		// from its last frame.
		int frameWidth = MyResourceManager.obstacleGrow.getWidth() / 15,
				frameHeight = MyResourceManager.obstacleGrow.getHeight();
		TextureRegion[] all = TextureRegion.split(MyResourceManager.obstacleGrow, frameWidth, frameHeight)[0],
				frames = new TextureRegion[all.length];
		for (int j = 0; j < frames.length; j++) {
			frames[j] = all[frames.length - 1 - j];
		}
		for (int i = 0; i < MyObjectAddingRemoving.ObsGrowx.size(); i++) {
			MyGamePlay.ObjectCollectionstage.addActor(new MySpriteActor(frames, MyObjectAddingRemoving.ObsGrowx.get(i) + 29.0F,
					MyObjectAddingRemoving.ObsGrowy.get(i) + 29.0F, frameWidth, frameHeight, "ObstacleActor", 35, false));
			Image image = MyObjectAddingRemoving.ObsGrowImage.get(i);
			if (image != null) {
				// An origin of 29,29, the middle of a 58-pixel cell, makes the shrink close toward
				// the centre. Adding the picture to ObjectCollectionstage moves it off its former
				// parent.
				image.setOrigin(29.0F, 29.0F);
				image.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(0, 0, 0.4F), Actions.fadeOut(0.4F)),
						Actions.removeActor()));
				MyGamePlay.ObjectCollectionstage.addActor(image);
			}
		}
		// Once cleared, the next construction plays only hits recorded after this one.
		MyObjectAddingRemoving.ObsGrowx.clear();
		MyObjectAddingRemoving.ObsGrowy.clear();
		MyObjectAddingRemoving.ObsGrowImage.clear();
	}
}
