/*
 * Builds the popups around a level: the pre-level ready panel showing either target items or a
 * score goal, plus the level-clear, level-fail, reward and no-more-matches groups. The init
 * methods create the actors and store the buttons in static fields here and on MyGamePlay.toppnl.
 * readyPannelDraw then adds imgPlay to readygp, slides the panel in from the left, and wires the
 * play button. On release, the play button slides the panel out to the right and switches to a new
 * MyGamePlay screen. yplu is only ever set to 0, so every vertical offset equals its raw value.
 */
package gameUI;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;
import com.brinelor.ScreenMainPage;
import com.brinelor.YummyCandyStory;

import priviLin.MyMatrixCreate;

import utility.MyFontUtillity;
import utility.MyGetObject;
import utility.MyLevelPageScrollY;

public class MyReadyPannel
{
	public static MyFontUtillity fontactor;
	/**
	 * Holds the dim full-screen background; it must exist before initreadyPannel adds that
	 * background to it.
	 */
	public static Group backdropGroup;
	public static Actor imgPlay;
	public static Group readygp;
	static int yplu;
	/**
	 * Set on press and checked in the slide-out callback, so the screen switch runs once per
	 * press; it is cleared before switching.
	 */
	static boolean touch;

	/**
	 * Expects backdropGroup, readygp and imgPlay to be set already; imgPlay comes from initreadyPannel.
	 */
	public static void readyPannelDraw(final int levelno,final TextureAtlas chr,final Stage actualstage)
	{
		 touch=false;
		 yplu=0;
		// Starts off-screen to the left at x -230, and slides to x 230 only when the level has no
		// target images.
		final Actor scoreActor=new MyFontActor(-230,330-yplu,"Earn    "+MyLevelMatrix1.score_pont+"    points",Align.center,.7f);
		// Built on every call but added to the panel only when targetImage is non-empty.
		Group target = MyDrawTargetPannel.targetPannel(MyLevelMatrix1.targetImage.size(),MyLevelMatrix1.targetImage,MyLevelMatrix1.leveltargetx,MyLevelMatrix1.leveltargety,MyLevelMatrix1.tarlist);
		// The level number is zero-padded to two digits: 7 shows as "07", while 12 stays "12".
		final Label labelNumber = MyGetObject.getLabel(readygp,""+(levelno<10 ? "0"+levelno : levelno),YummyCandyStory.fontTargetPanelNumber,Color.WHITE,280,560-yplu,25f,Align.center,true,Touchable.disabled);

		// A centred origin makes the press scaling shrink and grow around the button's middle.
		imgPlay.setOrigin(imgPlay.getWidth()/2, imgPlay.getHeight()/2);
		readygp.addActor(imgPlay);
		
		imgPlay.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) 
			{
				touch=true;
				// Shrinks by 0.2 over 0.15 seconds; touchUp adds the same 0.2 back before acting.
				imgPlay.addAction(scaleBy(-.2f, -.2f, .15f));
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				imgPlay.addAction(new SequenceAction(scaleBy(.2f, .2f, .15f),new RunnableAction() 
				{
					@Override
					public void run()
					{
						if(!ScreenMainPage.vol)
							YummyCandyStory.buttonsound.play();
						// With targets, nothing extra happens because the target panel leaves with
						// readygp; otherwise the score text slides to x 685 and is removed.
						if(MyLevelMatrix1.targetImage.size()>0){
						}
						else
							scoreActor.addAction(sequence(moveTo(685, 330-yplu, .6f),removeActor()));
						
						// Slides the panel to x 500 in 0.6 seconds; only after that does the
						// callback remove it, start the music when sound is on, and switch
						// screens.
						readygp.addAction(new SequenceAction(moveTo(500, readygp.getY(), 0.6f),new RunnableAction()
						{
							@Override
							public void run() 
							{
								if(touch)
								{
									touch=false;
									readygp.remove();
									labelNumber.remove();
									
									if(YummyCandyStory.gamebgmusic!=null && !ScreenMainPage.vol)
									YummyCandyStory.gamebgmusic.play();
								
									((Game)Gdx.app.getApplicationListener()).setScreen(new MyGamePlay());
								}
							}
						}));
					}
				}));
			}
		});
		
		actualstage.addActor(backdropGroup);
		
		if(MyLevelMatrix1.targetImage.size()>0)
		{
			readygp.addActor(target);
		}
		else
		{
			// Reaches x 230 over the same 0.6 seconds as the panel's slide-in.
			scoreActor.addAction(moveTo(230, 330-yplu, .6f));
			readygp.addActor(scoreActor);
		}

		
		
		// The panel starts at x -450 and slides to x 0.
		readygp.setBounds(-450,0, readygp.getWidth(), readygp.getHeight());
		readygp.addAction(moveTo(0, 0,.6f));
		
		// Adding backdropGroup again moves it to the end of the stage's children, directly beneath
		// readygp.
		actualstage.addActor(backdropGroup);
		actualstage.addActor(readygp);
	}
	
	/**
	 * The readygp parameter hides the static field, so the close handler acts on the group passed
	 * in. The play image is stored in imgPlay but not added here, because readyPannelDraw adds it.
	 */
	public static Group initreadyPannel(Group readygp,final TextureAtlas chr)
	{
		yplu=0;
		Image bg=new Image(MyResourceManager.transparentbg);
		bg.setBounds(-200,-200, 880, 1200);
		bg.setTouchable(Touchable.disabled);
		backdropGroup.addActor(bg);
		
		Image imgTarget=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"target")));
		imgTarget.setBounds(55, 178-yplu, 370, 430);
		readygp.addActor(imgTarget);
		
		
		final Image close=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"close")));
		close.setBounds(375, 550-yplu, 54, 55);
		readygp.addActor(close);
		
		close.addListener(new InputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) 
			{
				// Only the first pointer reacts. The button is disabled during its 0.2 second
				// bounce so repeat taps are ignored. It is re-enabled afterwards, just before the
				// panel and background are torn down and level-page scrolling is restored.
				if(pointer==0)
				{
					close.setTouchable(Touchable.disabled);
					close.addAction(sequence(scaleBy(-.05f, -.05f, .1f),scaleBy(.05f, .05f, .1f),run(new Runnable()
					{
						public void run() 
						{
							close.setTouchable(Touchable.enabled);
							readygp.clear();
							readygp.remove();
							bg.remove();
							
							MyLevelPageScrollY.touchEnable();
						}
					})));
				}
				// Returning false means this listener gets no further events for the touch, such
				// as touchUp.
				return false;
			}
		});
		
		imgPlay=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"play")));
		imgPlay.setBounds(180, 200-yplu, 131, 59);
		
		return readygp;
	}
	
	/**
	 * Fills clearpopup with the pass frame, next and retry buttons. The three stars are created at
	 * scale 0 and only stored on toppnl, not added here.
	 */
	public static Group initlevelclearPannel(Group clearpopup,final TextureAtlas chr)
	{
		yplu=0;
		Image imgPass=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"pass")));
		imgPass.setBounds(55, 178-yplu, 370, 480);
		clearpopup.addActor(imgPass);
		
		MyGamePlay.toppnl.next=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"next")));
		MyGamePlay.toppnl.next.setBounds(275, 207-yplu, 110, 55);
		MyGamePlay.toppnl.next.setOrigin(MyGamePlay.toppnl.next.getWidth()/2, MyGamePlay.toppnl.next.getHeight()/2);
		clearpopup.addActor(MyGamePlay.toppnl.next);
		
		
		MyGamePlay.toppnl.clretry=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"retry")));
		MyGamePlay.toppnl.clretry.setBounds(95, 207-yplu, 110, 55);
		MyGamePlay.toppnl.clretry.setOrigin(MyGamePlay.toppnl.clretry.getWidth()/2, MyGamePlay.toppnl.clretry.getHeight()/2);
		clearpopup.addActor(MyGamePlay.toppnl.clretry);

		MyGamePlay.toppnl.Star1=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"starleft")));
		MyGamePlay.toppnl.Star1.setBounds(97, 415-yplu, 97, 94);
		MyGamePlay.toppnl.Star1.setOrigin(MyGamePlay.toppnl.Star1.getWidth()/2, MyGamePlay.toppnl.Star1.getHeight()/2);
		MyGamePlay.toppnl.Star1.setScale(0,0);
		
		MyGamePlay.toppnl.Star2=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"starmid")));
		MyGamePlay.toppnl.Star2.setBounds(189, 450-yplu, 97, 94);
		MyGamePlay.toppnl.Star2.setOrigin(MyGamePlay.toppnl.Star2.getWidth()/2, MyGamePlay.toppnl.Star2.getHeight()/2);
		MyGamePlay.toppnl.Star2.setScale(0,0);
		
		 
		MyGamePlay.toppnl.Star3=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"starright")));
		MyGamePlay.toppnl.Star3.setBounds(285, 415-yplu, 97, 94);
		MyGamePlay.toppnl.Star3.setOrigin(MyGamePlay.toppnl.Star3.getWidth()/2, MyGamePlay.toppnl.Star3.getHeight()/2);
		MyGamePlay.toppnl.Star3.setScale(0,0);
		
		return clearpopup;
	}
	
	/**
	 * Same layout as the clear panel, but retry sits on the right at x 275 and home on the left at
	 * x 95.
	 */
	public static Group initlevelfailPannel(Group failpopup,final TextureAtlas chr)
	{
		yplu=0;
		Image imgFail=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"fail")));
		imgFail.setBounds(55, 178-yplu, 370, 480);
		failpopup.addActor(imgFail);
		
		MyGamePlay.toppnl.failretry=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"retry")));
		MyGamePlay.toppnl.failretry.setBounds(275, 207-yplu, 110, 55);
		MyGamePlay.toppnl.failretry.setOrigin(MyGamePlay.toppnl.failretry.getWidth()/2, MyGamePlay.toppnl.failretry.getHeight()/2);
		failpopup.addActor(MyGamePlay.toppnl.failretry);
		
		MyGamePlay.toppnl.home=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"home")));
		MyGamePlay.toppnl.home.setBounds(95, 207-yplu, 110, 55);
		MyGamePlay.toppnl.home.setOrigin(MyGamePlay.toppnl.home.getWidth()/2, MyGamePlay.toppnl.home.getHeight()/2);
		failpopup.addActor(MyGamePlay.toppnl.home);
		
		return failpopup;
	}
	
	public static Group initreward(final TextureAtlas chr)
	{
		Group reward=new Group();
		reward.setBounds(120, 300, 240, 160);	
		
		// Shows "rewardtime" only when the level has time (timeno > 0) and move_pont is 0; every
		// other case shows "rewardmove".
		MyGamePlay.toppnl.typefail=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,MyLevelMatrix1.timeno>0 && MyLevelMatrix1.move_pont==0? "rewardtime" : "rewardmove")));
		// Child coordinates are relative to the reward group placed at (120, 300).
		MyGamePlay.toppnl.typefail.setBounds(-10,5, 262, 153);
		
		MyGamePlay.toppnl.rewardwatch=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"watch")));
		MyGamePlay.toppnl.rewardwatch.setBounds(100, 20, 70, 75);
		MyGamePlay.toppnl.rewardwatch.setOrigin(MyGamePlay.toppnl.rewardwatch.getWidth()/2, MyGamePlay.toppnl.rewardwatch.getHeight()/2);
		
		MyGamePlay.toppnl.rewardcross=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"close")));
		MyGamePlay.toppnl.rewardcross.setBounds(204, 125, 48, 48);
		MyGamePlay.toppnl.rewardcross.setOrigin(MyGamePlay.toppnl.rewardcross.getWidth()/2, MyGamePlay.toppnl.rewardcross.getHeight()/2);
		
		reward.addActor(MyGamePlay.toppnl.typefail);
		reward.addActor(MyGamePlay.toppnl.rewardwatch);
		reward.addActor(MyGamePlay.toppnl.rewardcross);
		

		return reward;
	}
	

	
	/**
	 * Returns a new group, positioned at its parent's origin, holding the single no-more-matches
	 * image.
	 */
	public static Group initshuffing(final TextureAtlas chr)
	{
		Group shuffing=new Group();
		Image imgNoMoreMatch=new Image(new TextureRegion(MyMatrixCreate.getTexture(chr,"nomorematch")));
		imgNoMoreMatch.setBounds(40, 325, 400, 180);
		shuffing.addActor(imgNoMoreMatch);
		return shuffing;
	}
}
