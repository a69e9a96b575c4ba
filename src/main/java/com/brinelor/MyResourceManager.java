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
		Splash_Screen.manager = new AssetManager();
		Splash_Screen.manager.load("atlas/mainpage.atlas", TextureAtlas.class);
		Splash_Screen.manager.load("atlas/gameplaychar.atlas", TextureAtlas.class);
		for (String sheet : new String[] { "transparentbg.png", "sprite/objectglow.png", "sprite/lockobject.png",
				"sprite/obstaclegrow.png", "sprite/bigblast.png" }) {
			Splash_Screen.manager.load(sheet, Texture.class);
		}
	}

	public static void getload() {
		AssetManager m = Splash_Screen.manager;
		mainpage = m.get("atlas/mainpage.atlas", TextureAtlas.class);
		gameplaychar = m.get("atlas/gameplaychar.atlas", TextureAtlas.class);
		transparentbg = m.get("transparentbg.png", Texture.class);
		objectglowsprite = m.get("sprite/objectglow.png", Texture.class);
		lockObjectsprite = m.get("sprite/lockobject.png", Texture.class);
		obstacleGrow = m.get("sprite/obstaclegrow.png", Texture.class);
		bigblast = m.get("sprite/bigblast.png", Texture.class);
	}
}
