/*
 * Loading screen that draws an icon and a progress bar on stages owned by YummyCandyStory while
 * the static AssetManager loads, polling the manager once per frame. When loading completes, it
 * creates the gameplay object, disposes the textures it created itself, clears both stages and
 * switches to a new ScreenMainPage.
 */
package com.brinelor;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import gameUI.MyProgressBar;

public class Splash_Screen extends ScreenAdapter {
	/**
	 * True from show until the switch to the main menu.
	 */
	public static boolean activityBack=false;
private Stage stage;
private Stage bgStage;
public static AssetManager manager;
OrthographicCamera camera;
public Image imgGirl;
MyProgressBar myProgressBar;

static public String[] strLevelAr={
	
	"1.jpg", "2.jpg", "3.jpg",
	"4.jpg", "5.jpg", "6.jpg", "7.jpg", "8.jpg", "9.jpg",
	"10.jpg", "11.jpg", "12.jpg", "13.jpg", "14.jpg", "15.jpg",
	"16.jpg", "17.jpg", "18.jpg",

	"lock.png", "unlock1.png", "unlock2.png", "s1.png","s2.png",
	"s3.png",
	
	"userin.png", "userout.png",	"cloud.png",
	"share.png","rect.png",
	
	"candy.png",
	
	"waterbarrel.png", "waterbarrel1.png", "waterbarrel2.png", 
	"water.png","cauldron.png", "cream.png"


};

/**
 * Queues each dir-prefixed name as a Texture, then blocks in finishLoading until the manager's
 * whole queue has loaded, including anything queued earlier.
 */
public static void loadAssets(String dir, String[] file, AssetManager assetManager) {
	for(int i = 0; i < file.length; i++) {
		assetManager.load(dir + file[i], Texture.class);
	}
	assetManager.finishLoading();
}
/**
 * unload drops each asset's reference; finishLoading then waits for any loads still queued on the
 * same manager.
 */
public static void unloadAssets(String dir, String[] file, AssetManager assetManager) {
	for(int i = 0; i < file.length; i++) {
		assetManager.unload(dir + file[i]);
	}
	assetManager.finishLoading();
}

public Splash_Screen(Stage stage, Stage bgStage) {
	this.stage = stage;
	this.bgStage = bgStage;
	
}

@Override
public void show() {
	activityBack=true;
	
	MyResourceManager.load();
	
	YummyCandyStory.drawBg("bg1.png", bgStage);
	Texture texture = new Texture(Gdx.files.internal("icon.png"));
	texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	Sprite sprite = new Sprite(texture);
	Image imgIcon = new Image(sprite);
	imgIcon.setBounds(140,400,200,200);
	stage.addActor(imgIcon);
	Image imgBase=new Image(new Texture(Gdx.files.internal("base.png")));
	imgBase.setBounds(40,300,400,46);
	stage.addActor(imgBase);
	// The bar sits 2 units inside its 400x46 base on each side.
	myProgressBar=new MyProgressBar(stage,40,302,400,42,0);
	myProgressBar.setTextureSrc(100,400,400);
}
@Override
public void render(float delta) {
	Gdx.gl.glClearColor(0, 0, 0, 1);
	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	bgStage.act();
	bgStage.draw();
	stage.act(delta);
	stage.draw();
	// getProgress, from 0 to 1, is scaled to the bar's 400 width: half loaded passes 200.
	if(myProgressBar!=null)
		myProgressBar.setTextureSrc((int) (manager.getProgress() *400.0f), 400, 400.0f);
	
	// update loads another step and returns true once the queue is empty; after setScreen this
	// screen is no longer rendered, so the block runs once.
	if (manager.update()) {
		
		MyResourceManager.getload();
		if(imgGirl != null) {
			imgGirl.remove();
		}
		YummyCandyStory.gamePlay = new MyGamePlay();
		// These stages belong to YummyCandyStory and are only cleared, once the textures of the
		// icon, the bar's base and the bar are disposed. ScreenMainPage creates its own.
		for (Actor actor : stage.getActors()) {
			((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().dispose();
		}
		stage.clear();
		bgStage.clear();
		((Game)Gdx.app.getApplicationListener()).setScreen(new ScreenMainPage());
		activityBack=false;
	}
}
@Override
public void resize(int width, int height) {
	stage.getViewport().update(width, height);
	// Centres the camera on the 480x800 layout, at half of each size.
	stage.getCamera().position.x = 240;
	stage.getCamera().position.y = 400;
	stage.getCamera().update();
	bgStage.getViewport().update(width, height);
}
}
