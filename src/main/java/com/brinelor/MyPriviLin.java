/*
 * load_sound makes one Sound per effect through Gdx.audio, so it must run after the application
 * has started, and each call replaces the YummyCandyStory fields with new Sound objects.
 */
package com.brinelor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * Loads the game's sound effects into YummyCandyStory's fields.
 */
public class MyPriviLin {
	public static void load_sound() {
		YummyCandyStory.buttonsound = sound("button");
		YummyCandyStory.shapeltsound = sound("shapelt");
		YummyCandyStory.obstacleremove = sound("obstacleremove");
		YummyCandyStory.tilesound = sound("tile");
		YummyCandyStory.rowcol = sound("rowcol");
		YummyCandyStory.combo4sound = sound("combo4");
		YummyCandyStory.specialmatchsound = sound("specialmatch");
		YummyCandyStory.threematchsound = sound("threematch");
		YummyCandyStory.bomb = sound("bomb");
		YummyCandyStory.iceremove = sound("iceremove");
		YummyCandyStory.icecrack = sound("icecrack");
		YummyCandyStory.targetsound = sound("target");
		YummyCandyStory.levelfailsound = sound("levelfail");
		YummyCandyStory.levelclearsound = sound("levelclear");
		YummyCandyStory.swap = sound("swap");
		YummyCandyStory.moveBonus = sound("movebonus");
		YummyCandyStory.shufflesound = sound("shuffle");
		YummyCandyStory.objectc = sound("objectcollect");
		YummyCandyStory.time = sound("time");
		YummyCandyStory.gameplaystar = sound("star");
	}

	private static Sound sound(String name) {
		// Each name maps to an internal file, so "button" gives sound/button.wav. A missing file
		// makes newSound throw, and the later assignments in load_sound do not run.
		return Gdx.audio.newSound(Gdx.files.internal("sound/" + name + ".wav"));
	}
}
