/*
 * Builds the main menu on two stages: bgStage holds a cover-scaled background picture, and stage
 * holds four buttons laid out in a 480x800 ExtendViewport. The buttons start at scale zero and
 * grow once the title's delayed action fires. Touches reach the buttons first through an
 * InputMultiplexer, and keys fall through to this InputAdapter, where Esc or back opens a sliding
 * exit panel. The static isBackPressed flag is shared by the play button and the back key, so one
 * can't start while the other's animation runs. hide disposes both stages, so each showing needs a
 * new instance.
 */
package com.brinelor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import priviLin.MyMatrixCreate;

import utility.MyGetObject;
import utility.MyLevelPageScrollY;

public  class ScreenMainPage extends InputAdapter implements Screen{
	
	/**
	 * Menu widgets, in 480x800 world units that ExtendViewport extends on the longer side rather
	 * than cropping.
	 */
	private Stage stage;
	/**
	 * Uses Stage's default viewport, sized to the screen in pixels, the same units drawBg measures
	 * with.
	 */
	private Stage bgStage;
	/**
	 * Non-null only while an exit panel exists: exitWork builds one only when this is null, and
	 * the panel's closing step sets it back to null.
	 */
	public static Group groupExit;
	/**
	 * True from a play tap or back press until that transition or panel finishes; keyDown ignores
	 * the back key while it is set. Because it is static, it must be reset before the next menu
	 * screen, or that screen's back key stays dead.
	 */
	public static boolean isBackPressed = false;
	float width;
	float height;
	public static boolean vol;
	public ScreenMainPage() {
		width=YummyCandyStory.width;
		height=YummyCandyStory.height;
		stage = new Stage(new ExtendViewport(width, height));
		
		bgStage = new Stage();
		YummyCandyStory.drawBg("mainpage.png", bgStage);
	
		vol = YummyCandyStory.getvol();
		TextureRegion tsound = null;
		// The icon follows the stored setting, with the same texture-per-value mapping as the
		// click handler below.
		if (!vol) {
			tsound = MyMatrixCreate.getTexture(MyResourceManager.mainpage, "son");
		} else {
			tsound = MyMatrixCreate.getTexture(MyResourceManager.mainpage, "soff");
		}
		final Image imgSound = new Image(tsound);
		imgSound.setBounds(width * 0.38f, height * 0.2f, 95, 94);
		imgSound.setOrigin(imgSound.getWidth() / 2, imgSound.getHeight() / 2);
		// Scale zero keeps the button invisible until the title's delayed action scales it to 1.
		imgSound.setScale(0);
		stage.addActor(imgSound);
		imgSound.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				if (button == 0) {
					
					// Reread from prefs so the toggle starts from the stored value, not from a
					// possibly stale static.
					vol = YummyCandyStory.getvol();
					if (!vol) {
						vol = true;
						YummyCandyStory.setvol(true);
						
						imgSound.setDrawable(new TextureRegionDrawable(MyMatrixCreate.getTexture(MyResourceManager.mainpage, "soff")));
					} else {
						vol = false;
						YummyCandyStory.setvol(false);
						imgSound.setDrawable(new TextureRegionDrawable(MyMatrixCreate.getTexture(MyResourceManager.mainpage, "son")));
					}
				}
				// Returning false leaves this listener without touch focus, so it gets no touchUp
				// or drag for this press.
				return false;
			}
		});

		final Image imgMore = new Image(MyMatrixCreate.getTexture(MyResourceManager.mainpage, "more"));
		imgMore.setScale(0);
		imgMore.setBounds(width * 0.66f, height * 0.2f, 95, 94);
		imgMore.setOrigin(imgMore.getWidth() / 2, imgMore.getHeight() / 2);
		stage.addActor(imgMore);

		imgMore.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if (button == 0) {
					// Disabled for the 0.35 + 0.35 = 0.7 s bounce, so repeated taps can't queue
					// more animations or open the page more than once; the final runnable
					// re-enables it.
					imgMore.setTouchable(Touchable.disabled);
					imgMore.addAction(sequence(scaleTo(0.96f, 0.96f, 0.35f,
							Interpolation.bounce), scaleTo(1f, 1f, 0.35f,
							Interpolation.bounce), Actions.run(new Runnable() {
						@Override
						public void run() {

							if(YummyCandyStory.adObj.getPrivacyUrl()!=null){
							Gdx.net.openURI(YummyCandyStory.adObj.getPrivacyUrl());
							}
							imgMore.setTouchable(Touchable.enabled);
						}
					})));
				}
				return false;
			}
		});

		final Image imgRate = new Image(MyMatrixCreate.getTexture(MyResourceManager.mainpage, "rate"));
		imgRate.setScale(0);
		imgRate.setBounds(width * 0.10f, height * 0.2f, 95, 94);
		imgRate.setOrigin(imgRate.getWidth() / 2, imgRate.getHeight() / 2);
		stage.addActor(imgRate);
		imgRate.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if (button == 0) {
					imgRate.setTouchable(Touchable.disabled);
					imgRate.addAction(sequence(scaleTo(0.96f, 0.96f, 0.35f,
							Interpolation.bounce), scaleTo(1f, 1f, 0.35f,
							Interpolation.bounce), Actions.run(new Runnable() {
						@Override
						public void run() {

							Gdx.net.openURI(YummyCandyStory.adObj.getRateUrl());
							imgRate.setTouchable(Touchable.enabled);
						}
					})));
				}
				return false;
			}
		});

		final Image imgPlay = new Image(MyMatrixCreate.getTexture(MyResourceManager.mainpage, "play"));
		imgPlay.setScale(0);
		// An x of 132 with a width of 212 puts the centre at 238, about the middle of the 480-unit
		// layout.
		imgPlay.setBounds(132, height * 0.4f, 212, 114);
		imgPlay.setOrigin(imgPlay.getWidth() / 2, imgPlay.getHeight() / 2);
		imgPlay.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if (button == 0) {
					// Set at the tap so the back key can't open the exit panel during the squash,
					// fade and screen switch.
					isBackPressed = true;
					imgPlay.setTouchable(Touchable.disabled);
					// Timing: squash 0.25 s, restore 0.2 s, then the whole stage fades out over
					// 0.51 s before the screen switch is posted.
					imgPlay.addAction(sequence(
							scaleTo(0.9f, 0.8f, 0.25f, Interpolation.swing),
							scaleTo(1f, 1f, 0.2f, Interpolation.swing),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									
									// setScreen makes the Game call hide() on this screen, which
									// disposes both of its stages, so it waits for the next frame,
									// when this frame's draw is done.
									stage.addAction(sequence(fadeOut(0.51f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													Gdx.app.postRunnable(new Runnable() {
														@Override
														public void run() {
															((Game) Gdx.app
																.getApplicationListener())
																.setScreen(new MyLevelPageScrollY());
															// This screen is disposed by now; what matters is
															// the reset of the static flag, since the next menu
															// reads it.
															imgPlay
																.setTouchable(Touchable.enabled);
															isBackPressed = false;
														}
													});
												}
											})));
								}
							})));

				}
				return false;
			}
		});
		stage.addActor(imgPlay);

		Image imgTitle = MyGetObject.getImage(stage, MyMatrixCreate.getTexture(MyResourceManager.mainpage, "title"), 19, height * 0.63f, 442, 288, 1, "", true, Touchable.disabled);

		// The title only carries the timer: 0.1 s after construction, all four buttons scale from
		// 0 to 1 over one second.
		imgTitle.addAction(sequence(
				delay(0.1f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						imgSound.addAction(scaleTo(1, 1, 1, Interpolation.circle));
						imgPlay.addAction(scaleTo(1, 1, 1, Interpolation.circle));
						imgRate.addAction(scaleTo(1, 1, 1, Interpolation.circle));
						imgMore.addAction(scaleTo(1, 1, 1, Interpolation.circle));
					}
				})));

	}
	public void show() {
		// Stage first, so button listeners see touches before this adapter; keys the stage leaves
		// unhandled reach keyDown.
		InputMultiplexer inmux=new InputMultiplexer(stage,this);
		Gdx.input.setInputProcessor(inmux);
		// Without this, Android's back key would leave the app instead of reaching keyDown.
		Gdx.input.setCatchBackKey(true);
		if(YummyCandyStory.adObj != null){
			YummyCandyStory.adObj.showhideBanner(false,true);
		}
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The no-argument act uses the frame delta capped at 1/30 s.
		bgStage.act();
		bgStage.draw();
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int screenWidth, int screenHeight) {
		// The menu's viewport takes the new size, then its camera is recentred on the 480x800
		// layout. The background stage gets a full viewport update.
		stage.getViewport().update(screenWidth, screenHeight);
		stage.getCamera().position.x = width / 2;
		stage.getCamera().position.y = height / 2;
		stage.getCamera().update();
		bgStage.getViewport().update(screenWidth, screenHeight);
	}

	@Override
	public void hide() {
		// Game.setScreen calls hide on the outgoing screen, so leaving also disposes it; this
		// instance cannot be shown again.
		dispose();

	}
	
	@Override
	public void dispose() {
		// An exit panel still open goes with the stage, so the next menu's back key builds a new one.
		groupExit = null;
		// clear detaches every actor before dispose, which makes images from imageOwningTexture,
		// such as the background and the exit-panel pictures, dispose their textures.
		bgStage.clear();
		bgStage.dispose();
		stage.clear();
		stage.dispose();
	}
	@Override
	public boolean keyDown(int keycode) {
		// Esc and Android's back key open the exit panel
		if((keycode==Keys.ESCAPE||keycode==Keys.BACK)&&!isBackPressed){
		isBackPressed = true;
		exitWork();	
		}	
		// Returns true for every key, so the multiplexer reports all keys as handled.
		return true;		
		}
	/**
	 * Builds the panel one screen width off to the left, slides it in over 0.8 s, and only then
	 * attaches the tap listener, so taps during the slide do nothing. A second call while a panel
	 * exists does nothing.
	 */
	public void exitWork(){
		if (groupExit == null) {
			groupExit = new Group();
			stage.addActor(groupExit);
			groupExit.setPosition(-width, 0);
			groupExit.setTouchable(Touchable.enabled);
			YummyCandyStory.adObj.showInterstitial();
			// The backdrop overhangs the 480x800 area by 200 on every side to cover extended
			// viewport margins, and it stays hidden until the slide ends. It is touchable but
			// unnamed, so taps on it hit an actor the listener ignores; the panel base is named
			// but untouchable, so hits pass through it to the backdrop.
			final Image imgBackdrop = getImage(groupExit, "targetbg.png", -200, -200, width + 400, height + 400, 1,false, Touchable.enabled,null);
			getImage(groupExit, "exitpanel.png", 70, height * 0.33f, 339, 240, 1,true, Touchable.disabled,"base");
			getImage(groupExit, "yes.png", width * 0.2f, height * 0.355f, 131, 59,1, true, Touchable.enabled, "yes");
			getImage(groupExit, "no.png", width * 0.53f, height * 0.355f, 131, 59,1, true, Touchable.enabled, "no");
			groupExit.addAction(sequence(moveTo(0, 0, 0.8f, Interpolation.swing),Actions.run(new Runnable() {				
				@Override
				public void run() {
					imgBackdrop.setVisible(true);	
					groupExit.addListener(new InputListener(){
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							if(button==0){
								// x and y are in the group's coordinates; passing true makes hit
								// skip untouchable actors.
								final Actor actor =groupExit.hit(x,y,true);
								if(actor!=null&&actor.getName()!=null)
								{
									// Any named touchable child, here yes or no, closes the panel:
									// a 0.2 s press bounce, then a 0.5 s slide back to -width.
									imgBackdrop.setVisible(false);
									actor.addAction(sequence(
									scaleTo(0.975f,0.975f,0.1f,Interpolation.bounce),
									scaleTo(1f,1f,0.1f,Interpolation.bounce),
									Actions.run(new Runnable() {									
										@Override
										public void run() {
											groupExit.addAction(sequence(moveTo(-width, 0,0.5f,Interpolation.swing),										
											Actions.run(new Runnable() {											
												@Override
												public void run() {
													// Clearing the group lets its images dispose their
													// textures; nulling the field lets the next back
													// press build a fresh panel.
													groupExit.clear();
													groupExit.remove();
													groupExit=null;
													// Only yes exits; each named branch resets
													// isBackPressed so the back key works again.
													if("yes".equals(actor.getName())){
														Gdx.app.exit();																											
														if(Splash_Screen.manager != null){
														Splash_Screen.manager.dispose();
														}
														isBackPressed = false;
													} else if("no".equals(actor.getName())){
														isBackPressed = false;	
													} else if("trans".equals(actor.getName())){
														isBackPressed = false;														
													}	
												}
											}
											)));											
										}
									}))
									);	
								}
								
							}
							return false;
						}
							
						});
				}
			}
			)));
					
		}
	}
	/**
	 * Each call loads its own Texture from an internal file and adds the Image to grpObj; the
	 * Texture is disposed when the Image leaves its stage. Passing null for name leaves the image
	 * unnamed.
	 */
	public Image getImage(final Group grpObj, String imageName, float imgX,
			float imgY, float width1, float height1, float scaleXY,
			boolean isVisible, Touchable type, String name) {
		Image image = YummyCandyStory.imageOwningTexture(imageName);
		image.setPosition(imgX, imgY);
		image.setSize(width1, height1);
		image.setScale(scaleXY);
		image.setVisible(isVisible);
		// The origin is set after the size so it lands at the centre and scale bounces stay
		// centred.
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		image.setTouchable(type);
		image.setName(name);
		grpObj.addActor(image);
		return image;
	}
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
}
