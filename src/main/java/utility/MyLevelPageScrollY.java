package utility;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;
import com.brinelor.ScreenMainPage;
import com.brinelor.Splash_Screen;
import com.brinelor.YummyCandyStory;

import java.util.Arrays;

import gameUI.MyReadyPannel;

/**
 * The level map: the 480x800 map pictures stacked from 1.jpg at the bottom, a button for each
 * level over them, and the share button. A drag scrolls the map; a tap on an open level shows its
 * ready panel.
 */
public class MyLevelPageScrollY extends ScreenAdapter {
	static final String DIR = "levelmap/";
	/** The 18 map pictures, lock, unlock1, unlock2, s1 to s3, then share. */
	static final String[] FILES = Arrays.copyOf(Splash_Screen.strLevelAr, 25);
	static {
		FILES[24] = "share.png";
	}
	static final int[] X = { 90, 205, 320, 205 };
	/** The map and the share button: no touches while a ready panel is open. */
	static Group page;
	static Group map;
	private final Stage stage = new Stage(new ExtendViewport(YummyCandyStory.width, YummyCandyStory.height));

	public MyLevelPageScrollY() {
		Splash_Screen.loadAssets(DIR, FILES, Splash_Screen.manager);
		page = new Group();
		map = new Group();
		for (int i = 0; i < 18; i++)
			image(map, (i + 1) + ".jpg", 0, i * 800, 480, 800);
		int open = YummyCandyStory.getlevel() + 1;
		for (int levelno = 1; levelno <= YummyCandyStory.TOTAL; levelno++) {
			float x = X[(levelno - 1) % 4], y = 60 + (levelno - 1) * 70;
			Image button = image(map, levelno < open ? "unlock1.png" : levelno == open ? "unlock2.png" : "lock.png", x, y, 70, 70);
			if (levelno <= open) {
				button.setName("" + levelno);
				map.addActor(new MyFontUtillity(YummyCandyStory.fontTargetPanelNumber, x + 35, y + 45, "" + levelno, Align.center, 1));
				int stars = stars(levelno);
				if (stars > 0)
					image(map, "s" + stars + ".png", x + 5, y - 20, 60, 24).setTouchable(Touchable.disabled);
			}
		}
		map.setY(MathUtils.clamp(340 - (open - 1) * 70, 800 - 18 * 800, 0));
		map.addListener(new ActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				map.setY(MathUtils.clamp(map.getY() + deltaY, 800 - 18 * 800, 0));
			}

			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				String level = getTouchDownTarget().getName();
				if (level != null)
					showReady(Integer.parseInt(level));
			}
		});
		page.addActor(map);
		image(page, "share.png", 390, 10, 80, 80).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				YummyCandyStory.adObj.share();
			}
		});
		stage.addActor(page);
	}

	/** The saved stars of level levelno: its key is levelno-1, as the first run zeroes keys "0" to "199". */
	static int stars(int levelno) {
		return YummyCandyStory.getlevelstarno(Integer.toString(levelno - 1));
	}

	private static Image image(Group group, String file, float x, float y, float width, float height) {
		Image image = new Image(Splash_Screen.manager.get(DIR + file, Texture.class));
		image.setBounds(x, y, width, height);
		group.addActor(image);
		return image;
	}

	/**
	 * Loads level levelno and shows its ready panel over the map, which takes no touches until the
	 * panel's X closes it; the panel's play opens the level.
	 */
	public void showReady(int levelno) {
		page.setTouchable(Touchable.disabled);
		MyLevelMatrix1.load(levelno);
		MyReadyPannel.backdropGroup = new Group();
		MyReadyPannel.readygp = MyReadyPannel.initreadyPannel(new Group(), MyResourceManager.gameplaychar);
		MyReadyPannel.readyPannelDraw(levelno, MyResourceManager.gameplaychar, stage);
	}

	/** The ready panel was closed: the map takes touches again. */
	public static void touchEnable() {
		page.setTouchable(Touchable.enabled);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK)
					((Game) Gdx.app.getApplicationListener()).setScreen(new ScreenMainPage());
				return true;
			}
		}));
		Gdx.input.setCatchBackKey(true);
		if (YummyCandyStory.adObj != null)
			YummyCandyStory.adObj.showhideBanner(false, true);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Drawn before act: an action of the ready panel may switch screens and dispose the stage.
		stage.draw();
		stage.act(delta);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide() {
		stage.dispose();
		Splash_Screen.unloadAssets(DIR, FILES, Splash_Screen.manager);
	}
}
