/*
 * Game entry point that keeps app-wide state in static fields: the ad service, preferences, fonts,
 * sounds and the gameplay object. create reads saved values, loads sounds and fonts, zeroes the
 * per-level star keys on first launch, builds a shared 480x800 stage pair and shows the splash
 * screen. The static preference getters create a missing key with its default and flush, and the
 * level-star and world-flag setters never lower a stored value. drawBg and imageOwningTexture
 * build images that dispose their own textures when removed from a stage.
 */
package com.brinelor;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Random;

public class YummyCandyStory extends Game {
	
	/**
	 * Its length, 200, sets how many star keys, named 0 to 199, create zeroes on first launch.
	 */
	public static int[] starar = new int[200];
	
 public YummyCandyStory(MyAdServices adServices) {
		// Stored before create runs; it may be null, which create and show check for.
		adObj=adServices;
	}
	private static boolean star;
	public OrthographicCamera camera;
	public Stage stage, bgStage;
	public static MyAdServices adObj;
	/**
	 * Logical layout size; cameras centre on 240, 400, half of each.
	 */
	public static final int width = 480, height = 800;
	public static Splash_Screen splash;
	public static ScreenMainPage mainpage;

	public static MySoundContent soundmanager;

	
	public static Music gamebgmusic;
	
	public static Sound buttonsound;
	public static Sound shapeltsound, obstacleremove;
	public static Sound tilesound, rowcol, combo4sound,
			specialmatchsound, threematchsound, bomb, iceremove, icecrack,
			targetsound, levelfailsound, levelclearsound, swap, moveBonus,shufflesound,objectc,time;
	
	public static Sound gameplaystar;

	public static boolean isRated;
	
	public static BitmapFont fontText;
	
	public static Random randomObj;
	public static BitmapFont fontTargetPanelNumber;
	public static BitmapFont fontReadyTarget;
	public static int OPEN;
	public static Preferences prefs;
	public static MyGamePlay gamePlay;
	public static boolean isLaterTouched=false;
	public static int TOTAL=200;

	@Override
	public void create() {
		
		// prefs must exist before get and before every static accessor below.
		prefs = Gdx.app.getPreferences("JELLY candy sstory");
		get();
		soundmanager = new MySoundContent();
		MyPriviLin.load_sound();
		randomObj=new Random();
		if(adObj!=null){
		adObj.showhideBanner(false,true);
		}
		fontTargetPanelNumber=new BitmapFont(Gdx.files.internal("Font/fontLevel.fnt"));
		fontTargetPanelNumber.getData().setScale(1f);		
		fontTargetPanelNumber.getRegion().getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);
		fontReadyTarget=new BitmapFont(Gdx.files.internal("Font/fontReadyTarget.fnt"));
		fontReadyTarget.getData().setScale(1f);		
		fontReadyTarget.getRegion().getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);		
		fontText = new BitmapFont(Gdx.files.internal("Font/winfont-export.fnt"));
		fontText.getData().setScale(0.4f);
		fontText.getRegion().getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);
		star = getstar();
		// The starr flag marks that the star keys were initialised. setstar flushes before the
		// zeros are put, so the zeros reach storage only at the next flush.
		if (!star) {
			setstar(true);
			for (int i = 0; i < starar.length; i++) {
				prefs.putInteger(Integer.toString(i), 0);
			}
		}
		camera = new OrthographicCamera(width, height);
		camera.position.set(240, 400, 0);
		camera.update();

		stage = new Stage(new ExtendViewport(width, height));
		// The stage's viewport now renders through this centred camera.
		stage.getViewport().setCamera(camera);
		bgStage = new Stage();

		splash = new Splash_Screen(stage, bgStage);
		
		setScreen(splash);
	}

	@Override
	public void pause() {
		super.pause();
		// OPEN, isRated and isLaterTouched are saved on pause and reread on resume.
		save();
	}

	@Override
	public void resume() {
		super.resume();
		get();
	}

	public void save() {

		prefs.putInteger("open", OPEN);
		prefs.putBoolean("rate", isRated);
		prefs.putBoolean("later", isLaterTouched);
		
		prefs.flush();

	}

	public void get() {
		// With no stored value, OPEN keeps its current value.
		OPEN = prefs.getInteger("open", OPEN);
		isRated = prefs.getBoolean("rate", false);
		isLaterTouched = prefs.getBoolean("later", false);

	}

	public static void setlevel(int level) {
		prefs.putInteger("lvl", level);
		prefs.flush();
	}

	public static int getlevel() {

		if (!prefs.contains("lvl")) {
			prefs.putInteger("lvl", 0);
			prefs.flush();
		}
		return prefs.getInteger("lvl");
	}

	
	public static void setlevelstarno(String key, int stars) {
		// Only raises a count or rewrites the same one: with 2 stored, 1 is ignored and 3 is
		// saved.
		if (getlevelstarno(key) <= stars) {
			prefs.putInteger(key, stars);
			prefs.flush();
		}

	}

	public static int getlevelstarno(String key) {
		if (!prefs.contains(key)) {
			prefs.putInteger(key, 0);
			prefs.flush();
		}
		return prefs.getInteger(key);
	}
	
	
	public static void setstar(Boolean value) {
		prefs.putBoolean("starr", value);
		prefs.flush();
	}

	public static boolean getstar() {
		if (!prefs.contains("starr")) {
			prefs.putBoolean("starr", false);
			prefs.flush();
		}
		return prefs.getBoolean("starr");
	}

	public static void setvol(Boolean value) {
		prefs.putBoolean("vol", value);
		prefs.flush();
	}

	public static boolean getvol() {
		if (!prefs.contains("vol")) {
			prefs.putBoolean("vol", false);
			prefs.flush();
		}
		return prefs.getBoolean("vol");
	}
	
	public static void setlevelworldflag(int flag) {
		// Only a larger flag is stored; the flush runs either way.
		if (getlevelworldflag() < flag)
			prefs.putInteger("st", flag);
		prefs.flush();
	}

	public static int getlevelworldflag() {

		if (!prefs.contains("st")) {
			prefs.putInteger("st", 0);
			prefs.flush();

		}
		return prefs.getInteger("st");
	}


	public static void drawBg(String fileName, Stage stage) {

		Image imgBg = imageOwningTexture(fileName);
		float imgh = imgBg.getHeight();
		float imgw = imgBg.getWidth();
		float gh = Gdx.graphics.getHeight();
		float gw = Gdx.graphics.getWidth();
		// Scales by the larger of the two screen-to-image ratios so the picture covers the screen,
		// cropping one side. A 540x900 picture on a 1080x1920 screen has ratios 2 and about 2.13;
		// it takes 2.13, becomes 1152x1920, and is placed at x = 540 - 576 = -36.
		float diffh = gh / imgh;
		float diffw = gw / imgw;
		// scale to cover the whole screen
		if (diffw < diffh) {
			imgBg.setSize(imgBg.getWidth() * diffh, imgBg.getHeight() * diffh);
		} else {
			imgBg.setSize(imgBg.getWidth() * diffw, imgBg.getHeight() * diffw);
		}
		// Gdx.graphics sizes are ints, so halving them drops any half pixel.
		imgBg.setPosition(Gdx.graphics.getWidth() / 2 - imgBg.getWidth() / 2,
				Gdx.graphics.getHeight() / 2 - imgBg.getHeight() / 2);
		stage.addActor(imgBg);
	}

	/**
	 * An Image of an internal picture with linear filtering. It owns its Texture, which is disposed
	 * when the Image leaves its stage.
	 */
	public static Image imageOwningTexture(String fileName) {
		final Texture texture = new Texture(Gdx.files.internal(fileName));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return new Image(texture) {
			@Override
			protected void setStage(Stage newStage) {
				super.setStage(newStage);
				// A null stage means the image was removed or its stage was cleared; the texture
				// is freed then, so the image must not be added again afterward.
				if (newStage == null) {
					texture.dispose();
				}
			}
		};
	}

	public static void removeActors(Stage first, Stage second) {
		for (Actor a : first.getActors()) {
			// Removal is queued as an action and happens on each stage's next act, so the actor
			// arrays aren't changed while being iterated.
			a.addAction(Actions.removeActor());
		}
		for (Actor a : second.getActors()) {
			a.addAction(Actions.removeActor());
		}
	}
}
