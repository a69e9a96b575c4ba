/*
 * Loading comes in two steps. load creates a fresh AssetManager and only queues the atlases and
 * textures, and getload copies them into the statics once the manager has finished loading.
 */
package com.brinelor;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Queues the shared atlases and sprite sheets on Splash_Screen.manager, and hands them out once
 * they are loaded.
 */
public class MyResourceManager {
	public static TextureAtlas mainpage, gameplaychar;
	public static Texture transparentbg, objectglowsprite, lockObjectsprite, obstacleGrow, bigblast;

	public static void load() {
		// The manager is replaced on each call, so the queue starts empty.
		Splash_Screen.manager = new AssetManager();
		Splash_Screen.manager.load("atlas/mainpage.atlas", TextureAtlas.class);
		Splash_Screen.manager.load("atlas/gameplaychar.atlas", TextureAtlas.class);
		for (String sheet : new String[] { "transparentbg.png", "sprite/objectglow.png", "sprite/lockobject.png",
				"sprite/obstaclegrow.png", "sprite/bigblast.png" }) {
			Splash_Screen.manager.load(sheet, Texture.class);
		}
	}

	public static void getload() {
		AssetManager manager = Splash_Screen.manager;
		// get throws if an asset is not yet loaded, and each key must match its queued path
		// exactly.
		mainpage = manager.get("atlas/mainpage.atlas", TextureAtlas.class);
		gameplaychar = manager.get("atlas/gameplaychar.atlas", TextureAtlas.class);
		transparentbg = manager.get("transparentbg.png", Texture.class);
		objectglowsprite = manager.get("sprite/objectglow.png", Texture.class);
		lockObjectsprite = manager.get("sprite/lockobject.png", Texture.class);
		obstacleGrow = manager.get("sprite/obstaclegrow.png", Texture.class);
		bigblast = manager.get("sprite/bigblast.png", Texture.class);
	}
}
