/*
 * Shared static game state: a fixed 480 by 800 virtual size, cameras, a sprite batch, a stage and
 * one Random used across the game.
 */
package priviLin;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

public class MyGameplayConst {

	/**
	 * Not final; both start at 0 until assigned.
	 */
	public static int ROW_COUNT;
	public static int COLOUMN_COUNT;
	public static final int WIDTH  = 480 ;
	public static final int HEIGHT  = 800 ;
	/**
	 * 800 / 480 gives about 1.667, height over width.
	 */
	public static final float ASPECT_RATIO  = (float)HEIGHT/WIDTH;
	
	public static final float OBJECT_SIZE  = 58f ;
	
	public static OrthographicCamera camstage;
	public static OrthographicCamera cam;
	public static SpriteBatch batch;

	public static Stage stage;
	public static Group group;
	
	public static int STARTING_WIDTH = 0;
	public static int STARTING_HEIGHT = 0;
	public static Random ran = new Random();
}
