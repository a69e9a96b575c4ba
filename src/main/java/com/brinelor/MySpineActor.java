package com.brinelor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The cat of the game panel, played as a spine skeleton.
 */
public class MySpineActor extends Actor {
	public void setSpine(String path, float scale, String animation, int track, boolean loop, float x, float y) {
	}
}
