package com.brinelor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

import gameUI.MyTopPannel;
import priviLin.MyGameplayConst;
import priviLin.MyObsSpriteActor;
import priviLin.MySpriteActor;

/**
 * The level's screen. Its statics are the board's shared state; stage is MyGameplayConst.stage.
 */
public class MyGamePlay extends MyGameplayConst implements com.badlogic.gdx.Screen {
	public static Stage stagePanel, stageUpperTile, ObjectCollectionstage;
	public static Group groupTile, t;
	public static MyTopPannel toppnl;
	public static ArrayList<Integer> Hori_sprite = new ArrayList<Integer>(), Ver_sprite = new ArrayList<Integer>(),
			Hori_color = new ArrayList<Integer>(), Ver_color = new ArrayList<Integer>();
	public static ArrayList<String> Hori_psition = new ArrayList<String>(), Ver_position = new ArrayList<String>();
	public static int timeFont, text_score;
	public static float moveAnimatiomnx;
	public static MySpriteActor matchActor, lockObjectActor, bigbomb, jarAnimation;
	public static MyObsSpriteActor obsgrow;
	public static MyObsGrowSprite myObsGrowSprite;
	public static boolean obsGrow, obsGrowAdded, growingfinished, collection, animation_obj, animation_horver;
	/** A popup is on screen: the board takes no swaps. */
	public static boolean popup;
	public static MyAnimation animationObject;
	public static ArrayList<MySpriteActor> layer2Actor = new ArrayList<MySpriteActor>();
	public static ArrayList<Image> layer2image = new ArrayList<Image>();
	public static MySpineActor catSpine;

	/** The board is settled: no swap, removal, fall or cascade is running. */
	public static boolean still() {
		return !animation_obj && !animation_horver;
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
