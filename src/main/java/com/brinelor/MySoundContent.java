package com.brinelor;

import com.badlogic.gdx.Gdx;

/**
 * Loads the background music; it loops while it plays.
 */
public class MySoundContent {
	public MySoundContent() {
		YummyCandyStory.gamebgmusic = Gdx.audio.newMusic(Gdx.files.internal("sound/bgmusic.wav"));
		YummyCandyStory.gamebgmusic.setLooping(true);
	}
}
