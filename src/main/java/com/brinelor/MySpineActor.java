/*
 * setSpine must run before the actor shows anything, since it builds the skeleton and picks the
 * animation. After that, act advances the animation, poses the skeleton and updates its bones each
 * frame, and draw renders it.
 */
package com.brinelor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * The cat of the game panel, played as a spine skeleton (path.atlas and path.json under assets).
 */
public class MySpineActor extends Actor {
	static final SkeletonRenderer renderer = new SkeletonRenderer();
	/** Loaded once: the game has one skeleton. */
	static SkeletonData data;
	Skeleton skeleton;
	AnimationState state;

	public void setSpine(String path, float scale, String animation, int track, boolean loop, float x, float y) {
		// data is static, so the path and scale of the first call hold for every later actor and
		// call.
		if (data == null) {
			SkeletonJson json = new SkeletonJson(new TextureAtlas(Gdx.files.internal(path + ".atlas")));
			json.setScale(scale);
			data = json.readSkeletonData(Gdx.files.internal(path + ".json"));
		}
		// A second call on the same actor keeps its skeleton and only moves it and sets the new
		// animation on the track.
		if (skeleton == null) {
			skeleton = new Skeleton(data);
			state = new AnimationState(new AnimationStateData(data));
		}
		skeleton.setPosition(x, y);
		state.setAnimation(track, animation, loop);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (state != null) {
			state.update(delta);
			state.apply(skeleton);
			skeleton.updateWorldTransform();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The skeleton is drawn at the position setSpine gave it; the actor's own x and y are not
		// used.
		if (skeleton != null)
			renderer.draw(batch, skeleton);
	}
}
