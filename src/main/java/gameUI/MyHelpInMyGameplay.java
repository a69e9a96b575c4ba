/*
 * Builds a tutorial overlay on the gameplay stage. A transparent backdrop and a hint picture
 * chosen by MyLevelMatrix1.helpno go into the shared group helpgrp. Board cells at the listed help
 * positions are then found by hit-testing the stage, detached and re-added in a group drawn above
 * the backdrop. Cells from the swap lists are also kept in helpimges, and helpShow sets them
 * rocking forever. All state is static and nothing here clears helpgrp or helpimges.
 */
package gameUI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;

import priviLin.MyGameplayConst;
import priviLin.MyMatrixCreate;

import java.util.ArrayList;

public class MyHelpInMyGameplay extends MyGameplayConst
{
	/**
	 * Reassigned on every loop pass in helpShow, so it only holds the last sequence created.
	 */
	static SequenceAction rotationSequence;
	
	
	/**
	 * Created once in the static block and reused by every helppage call.
	 */
	public static Group helpgrp;
	static
	{
		helpgrp=new Group();
	} 

	/**
	 * Swap cells collected by helppage and animated by helpShow.
	 */
	public static ArrayList<Image> helpimges=new ArrayList<Image>();
	
	public static void helppage(Stage gamePlayStage)
	{
		
		// Holds the cells detached from the board so they can be drawn above the dimming backdrop.
		Group liftedCells=new Group();
		Image bg=new Image(MyResourceManager.transparentbg);
		bg.setTouchable(Touchable.disabled);
		bg.setBounds(0, 0, WIDTH, HEIGHT);
		helpgrp.addActor(bg);
		
		
		// Starts as an empty region, so any helpno outside 1 to 8 leaves the hint image with
		// nothing to draw.
		TextureRegion spriteDown=new TextureRegion();
		
		if(MyLevelMatrix1.helpno==1)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help1");
		}
		else if(MyLevelMatrix1.helpno==2)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help2");
			
		}
		else if(MyLevelMatrix1.helpno==3)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help3");
			
		}
		else if(MyLevelMatrix1.helpno==4)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help4");
			
		}
		else if(MyLevelMatrix1.helpno==5)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help5");
			
		}
		else if(MyLevelMatrix1.helpno==6)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help6");
			
		}
		else if(MyLevelMatrix1.helpno==7)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help7");
			
		}
		else if(MyLevelMatrix1.helpno==8)
		{
			spriteDown=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"help8");
			
		}
		
		
		Image down=new Image(spriteDown);
		
		// Cases 4 and 5 use a 281x245 box, 6 to 8 use 153x93 at y 330, and every other value uses
		// 330x159 at (60, 400).
		if(MyLevelMatrix1.helpno==4)
		{
			down.setBounds(56, 320, 281, 245);
		}
		else if(MyLevelMatrix1.helpno==5)
		{
			down.setBounds(40, 320, 281,245);
		}
		else if(MyLevelMatrix1.helpno==6)
		{
			down.setBounds(56, 330, 153, 93);
		}
		else if(MyLevelMatrix1.helpno==7 || MyLevelMatrix1.helpno==8)
		{
			down.setBounds(75, 330, 153, 93);
		}
		else
		{
			down.setBounds(60, 400, 330, 159);
		}
		
		down.setTouchable(Touchable.disabled);
		helpgrp.addActor(down);
		Image help;
		for(int i=0;i<MyLevelMatrix1.helprow.size();i++)
		{
			// Rows are counted from the top in the help lists, so row 0 maps to index ROW_COUNT-2
			// and each later row sits one cell lower.
			int blockrow=(ROW_COUNT-2-MyLevelMatrix1.helprow.get(i));
			float x = STARTING_WIDTH + (MyLevelMatrix1.helpcol.get(i) * OBJECT_SIZE);
			float y = STARTING_HEIGHT + (blockrow * OBJECT_SIZE);
			// The 29 offset probes inside the cell rather than on its corner edge; setBounds
			// subtracts it again to restore the cell origin.
			x=x+29f;
			y=y+29f;
			// Only touchable actors are hit, and a null result, meaning nothing is at that point,
			// is skipped.
			help=(Image) MyGamePlay.stage.hit(x, y,true);
			if(help!=null)
			{
				help.remove();
				help.setBounds(x-29f, y-29f, OBJECT_SIZE, OBJECT_SIZE);
				liftedCells.addActor(help);
			}
		}
		Image block;
		for(int i=0;i<MyLevelMatrix1.helpswapcol.size();i++)
		{
			int blockrow=(ROW_COUNT-2-MyLevelMatrix1.helpswaprow.get(i));
			float x = STARTING_WIDTH + (MyLevelMatrix1.helpswapcol.get(i) * OBJECT_SIZE);
			float y = STARTING_HEIGHT + (blockrow * OBJECT_SIZE);
			x=x+29f;
			y=y+29f;
			// The result is used without a check, so a touchable Image must exist at every swap
			// position.
			block=(Image) gamePlayStage.hit(x, y,true);
			block.remove();
			block.setBounds(x-29f, y-29f, OBJECT_SIZE, OBJECT_SIZE);
			liftedCells.addActor(block);
			helpimges.add(block);
		}
		// The rocking is queued as an action, so it starts on the next stage act pass, after both
		// groups have been added below.
		helpShow(gamePlayStage);
		// liftedCells goes in after helpgrp so the lifted cells draw above the backdrop.
		gamePlayStage.addActor(helpgrp);
		gamePlayStage.addActor(liftedCells);
	}
	
	public static void helpShow(final Stage stage)
	{
		Image img=new Image();
		
			// Running the setup inside an action defers it to the stage's act pass. Each cell gets
			// its own sequence, -15 to +15 degrees at 0.3 seconds per leg, repeated forever.
			img.addAction(new RunnableAction()
			{
				
				@Override
				public void run() 
				{
					for (int i = 0; i < helpimges.size(); i++) 
					{
						rotationSequence = new SequenceAction(
								  Actions.rotateTo(-15f, 0.3f),
								  Actions.rotateTo(15f, 0.3f)
								  );
						helpimges.get(i).addAction(Actions.forever(rotationSequence));
					}
				}
			});
		// The image has no drawable, so it draws nothing and only serves to run its action.
		stage.addActor(img);
	}
}
