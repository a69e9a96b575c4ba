/*
 * Runs one level. show resets the shared statics, sizes the board from MyLevelMatrix1.Level_Array,
 * builds the stages and sends touches first to the panel and then to touch. touch turns a tap or a
 * drag into a cell pick or a swap for MyDrawMatchingShiftinh, and only while still() holds and no
 * popup shows. render steps MyAnimation while animation_obj is set, then acts and draws every
 * stage. hide puts off freeing the stages until the next frame.
 */
package com.brinelor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;

import gameUI.MyHelpInMyGameplay;
import gameUI.MyTopPannel;
import priviLin.MyDrawMatchingShiftinh;
import priviLin.MyDrawStageImages;
import priviLin.MyGameplayConst;
import priviLin.MyObjectAddingRemoving;
import priviLin.MyObsSpriteActor;
import priviLin.MySpriteActor;

/**
 * The level's screen. Its statics are the board's shared state; stage is MyGameplayConst.stage.
 */
public class MyGamePlay extends MyGameplayConst implements Screen {
	public static Stage stagePanel, stageUpperTile, ObjectCollectionstage;
	public static Group groupTile, fallingTiles;
	public static MyTopPannel toppnl;
	public static ArrayList<Integer> Hori_sprite = new ArrayList<Integer>(), Ver_sprite = new ArrayList<Integer>(),
			Hori_color = new ArrayList<Integer>(), Ver_color = new ArrayList<Integer>();
	public static ArrayList<String> Hori_position = new ArrayList<String>(), Ver_position = new ArrayList<String>();
	public static int movesOrTime, text_score;
	public static float moveAnimationX;
	public static MySpriteActor matchActor, lockObjectActor, bigbomb, jarAnimation;
	public static MyObsSpriteActor obsgrow;
	public static MyObsGrowSprite myObsGrowSprite;
	public static boolean obsGrow, obsGrowAdded, growingfinished, collection, animation_obj, animation_horver;
	/** A popup is on screen: the board takes no swaps. */
	public static boolean popup;
	/** A swap or a shuffle is running. */
	public static boolean busy;
	public static MyAnimation animationObject;
	public static ArrayList<MySpriteActor> layer2Actor = new ArrayList<MySpriteActor>();
	public static ArrayList<Image> layer2image = new ArrayList<Image>();
	public static MySpineActor catSpine;
	/** This level's stages, back to front: background, cells, board, arrows, effects, panel. */
	private Stage[] stages;
	/** The tutorial's lifted cells, while it shows. */
	private Group help;
	/**
	 * -1 means no cell is picked; selectedCol is read only while selectedRow is 0 or more.
	 */
	private int selectedRow = -1, selectedCol;

	/** The board is settled: no swap, removal, fall or cascade is running. */
	public static boolean still() {
		return !animation_obj && !animation_horver && !busy;
	}

	@Override
	public void show() {
		// Level_Array has a padding row and column, so both counts are one more than the board,
		// and the board is centred in 58-pixel cells: 9 board rows give ROW_COUNT 10 and
		// STARTING_HEIGHT (680 - 522) / 2 = 79, below the top panel that starts at y 680.
		ROW_COUNT = MyLevelMatrix1.Level_Array.length;
		COLOUMN_COUNT = MyLevelMatrix1.Level_Array[0].length;
		STARTING_WIDTH = (WIDTH - (COLOUMN_COUNT - 1) * 58) / 2;
		STARTING_HEIGHT = (680 - (ROW_COUNT - 1) * 58) / 2;
		// The array's order is render's drawing order, back to front. stage is assigned inline, so
		// it is index 2, and only the background stage keeps Stage's default viewport.
		stages = new Stage[] { new Stage(), new Stage(new ExtendViewport(WIDTH, HEIGHT)), stage = new Stage(new ExtendViewport(WIDTH, HEIGHT)),
				stageUpperTile = new Stage(new ExtendViewport(WIDTH, HEIGHT)),
				ObjectCollectionstage = new Stage(new ExtendViewport(WIDTH, HEIGHT)),
				stagePanel = new Stage(new ExtendViewport(WIDTH, HEIGHT)) };
		YummyCandyStory.drawBg("gamebg.png", stages[0]);
		groupTile = new Group();
		fallingTiles = new Group();
		// These lists are static and outlive a level, so they are emptied before the new board is
		// drawn.
		for (ArrayList<?> list : new ArrayList<?>[] { Hori_sprite, Ver_sprite, Hori_color, Ver_color, Hori_position,
				Ver_position, layer2Actor, layer2image, MyObjectAddingRemoving.object, MyObjectAddingRemoving.object_x,
				MyObjectAddingRemoving.object_y, MyObjectAddingRemoving.ObsGrowx, MyObjectAddingRemoving.ObsGrowy,
				MyObjectAddingRemoving.ObsGrowImage }) {
			list.clear();
		}
		animation_obj = animation_horver = busy = popup = obsGrow = obsGrowAdded = growingfinished = collection = false;
		text_score = 0;
		MyDrawStageImages.draw(stages[1]);
		toppnl = new MyTopPannel();
		stagePanel.addActor(toppnl);
		MyHelpInMyGameplay.helpgrp.remove();
		MyHelpInMyGameplay.helpgrp.clear();
		MyHelpInMyGameplay.helpimges.clear();
		if (MyLevelMatrix1.helpno > 0) {
			MyHelpInMyGameplay.helppage(stage);
			// peek takes the root's last child, so this is the tutorial only if helppage added its
			// group last.
			help = (Group) stage.getRoot().getChildren().peek();
		} else
			MyDrawMatchingShiftinh.stuck();
		// stagePanel sees each touch first, so a panel button that handles a touch keeps it from
		// the board.
		Gdx.input.setInputProcessor(new InputMultiplexer(stagePanel, new InputAdapter() {
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				return touch(x, y, true);
			}

			@Override
			public boolean touchDragged(int x, int y, int pointer) {
				return touch(x, y, false);
			}
		}));
	}

	/**
	 * A touch on a cell picks it; on the picked cell's neighbour (a tap or a drag) swaps the two. While
	 * the tutorial shows, only its swap is taken.
	 */
	private boolean touch(int x, int y, boolean down) {
		Vector2 point = stage.screenToStageCoordinates(new Vector2(x, y));
		// Math.floor, not an int cast, so a point left of or below the board gives -1 rather than
		// 0. Rows count down from the top: a point just above STARTING_HEIGHT gives ROW_COUNT - 2,
		// the bottom board row.
		int c = (int) Math.floor((point.x - STARTING_WIDTH) / OBJECT_SIZE), r = ROW_COUNT - 2 - (int) Math.floor((point.y - STARTING_HEIGHT) / OBJECT_SIZE);
		if (popup || !still() || !MyDrawMatchingShiftinh.swappable(r, c)) {
			// A press on a blocked cell drops the pick; a drag across one keeps it.
			selectedRow = down ? -1 : selectedRow;
			return false;
		}
		// A swap needs a picked cell one step away, up, down, left or right; during the tutorial
		// both cells must be in its swap list.
		if (selectedRow >= 0 && Math.abs(selectedRow - r) + Math.abs(selectedCol - c) == 1 && (help == null || helpCell(selectedRow, selectedCol) && helpCell(r, c))) {
			int r1 = selectedRow, c1 = selectedCol;
			selectedRow = -1;
			if (help != null) {
				// toArray copies the children first, because addActor moves each one out of help
				// while the loop runs; clearing actions and rotation leaves them still and upright
				// on stage.
				for (Actor lifted : help.getChildren().toArray()) {
					lifted.clearActions();
					lifted.setRotation(0);
					stage.addActor(lifted);
				}
				help.remove();
				help = null;
				MyHelpInMyGameplay.helpgrp.remove();
				MyHelpInMyGameplay.helpgrp.clear();
				MyHelpInMyGameplay.helpimges.clear();
			}
			MyDrawMatchingShiftinh.swap(r1, c1, r, c);
		} else if (down) {
			selectedRow = r;
			selectedCol = c;
		}
		return true;
	}

	private static boolean helpCell(int r, int c) {
		for (int i = 0; i < MyLevelMatrix1.helpswaprow.size(); i++) {
			if (MyLevelMatrix1.helpswaprow.get(i) == r && MyLevelMatrix1.helpswapcol.get(i) == c)
				return true;
		}
		// With no swap cells listed, any cell counts.
		return MyLevelMatrix1.helpswaprow.isEmpty();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The fall and cascade step runs before the stages act, so the actions it adds start
		// moving in this frame.
		if (animation_obj && animationObject != null)
			animationObject.act(delta);
		for (Stage layer : stages) {
			layer.act(delta);
			layer.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		for (Stage layer : stages)
			layer.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// hide can run from a click inside a stage's act during render; posting dispose to the
		// next frame keeps the stages alive until that loop ends.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				dispose();
			}
		});
	}

	@Override
	public void dispose() {
		// stages is null before show and after a first dispose, so extra calls do nothing.
		for (Stage layer : stages == null ? new Stage[0] : stages)
			layer.dispose();
		stages = null;
	}
}
