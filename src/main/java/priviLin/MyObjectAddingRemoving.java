/*
 * Clears matched cells from the board and applies their side effects: goal counters, score, extra
 * moves, flying pieces, new special pieces, line sweeps, bomb blasts, locks, floor tiles, arrows,
 * ice and growing obstacles. Object_Removing drives a pass. It reads the matched cells that
 * block_mid and the bomb methods queue in the parallel lists object, object_x and object_y, plus
 * the special-piece flags set by DrawHroVerObject. It then sweeps the rows and columns queued in
 * MyGamePlay.Hori_sprite and Ver_sprite, plays queued bomb blasts and starts a new MyAnimation.
 * Cells are keyed by the row digits followed by the column digits, and the shared static state is
 * reset when the pass ends.
 */
package priviLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.brinelor.MyAnimation;
import com.brinelor.MyGamePlay;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyObsGrowSprite;
import com.brinelor.MyResourceManager;
import com.brinelor.ScreenMainPage;
import com.brinelor.YummyCandyStory;

import java.util.ArrayList;

import utility.MyPathMovement;
import utility.MyStarMovement;

/**
 * Every field and method here is static, so these lists act as one shared buffer between the match
 * detection code, this removal pass and the code that runs after it.
 */
public class MyObjectAddingRemoving extends MyGameplayConst{
	/**
	 * Kind of special piece the current match creates at its first queued cell: 0 none, 1 a line
	 * piece whose direction comes from objectHori and objectVer, 2 the piece stored as 16, 3 and 4
	 * bomb textures; Object_Removing sets it back to 0 when it ends.
	 */
	protected static int specialObject;
	/**
	 * objectHori and objectVer pick the row or column texture for specialObject 1; emptyBoard
	 * makes Object_Removing skip the line sweeps and the new MyAnimation and clear the
	 * matched-cell lists instead.
	 */
	public static boolean objectHori, objectVer, emptyBoard;
	/**
	 * object_x, object_y and object are parallel: entry n holds the pixel corner and the
	 * row-column key of one matched cell, so they must be added to and removed from together at
	 * the same index.
	 */
	public static ArrayList<Float>  object_x = new ArrayList<Float>();
	public static ArrayList<Float>  object_y = new ArrayList<Float>();
	public static ArrayList<String> object = new ArrayList<String>();
	/**
	 * Glow sprites waiting to be shown, parallel to hvposition, which holds the key of the cell
	 * under each sprite.
	 */
	public static ArrayList<MySpriteActor>  hvspriteactor = new ArrayList<MySpriteActor>();
	public static ArrayList<String> hvposition = new ArrayList<String>();
	/**
	 * Collection and its move lists are cleared at the start of Object_Removing, and a non-empty
	 * Collection at the end sets MyGamePlay.collection.
	 */
	public static ArrayList<MyPathMovement> Collection = new ArrayList<MyPathMovement>();
	public static ArrayList<Integer> Collectionmovex = new ArrayList<Integer>();
	public static ArrayList<Integer> Collectionmovey = new ArrayList<Integer>();
	/**
	 * Keys of cells whose piece flew to the panel in this pass, so they can be taken out of the
	 * matched lists after the loop.
	 */
	public static ArrayList<String> collectionposition = new ArrayList<String>();
	/**
	 * Two end angles in degrees for a falling floor tile; one is picked at random per tile.
	 */
	private static float[] angle={135,-130};

	public static ArrayList<Image> ObsGrowImage = new ArrayList<Image>();
	public static ArrayList<Image> ObjectafterremoveObs = new ArrayList<Image>();
	/**
	 * A non-empty ObsGrowx makes Draw_Grow_Obstacle play the grow-obstacle sprite instead of
	 * spreading an obstacle.
	 */
	public static ArrayList<Float> ObsGrowx = new ArrayList<Float>();
	public static ArrayList<Float> ObsGrowy = new ArrayList<Float>();
	/**
	 * Parallel queue of bomb blasts: corner x, corner y and extra width and height.
	 * Remove_bomb_com fills it, and Object_Removing plays and clears it after the sweeps.
	 */
	public static ArrayList<Float> bombxanimation=new ArrayList<Float>();
	public static ArrayList<Float> bombyanimation=new ArrayList<Float>();
	public static ArrayList<Float> bombxscale=new ArrayList<Float>();
	public static ArrayList<Float> bombyscale=new ArrayList<Float>();

	/**<p>FOR REMOVING THE TILES FROM LAYER TWO SOME TIME IT REMOVE LAYER TWO AND SOME TIME REMOVE ICE LAYER FROM THE MAIN LAYER</p>
	 */
	public static void Tiles_removing(int row,int cloum){
		// The floor-tile part acts only while the cell key is still in the tile list. A tile of
		// 281 takes two hits: the first turns it into 28 and swaps the image but keeps the key;
		// the second, seeing 28, removes the key and drops the image. Either hit raises goal
		// counter 5. For example row 3, column 4 gives the key "34".
		if (MyDrawMatchingShiftinh.position.size()>0&&MyDrawMatchingShiftinh.position.contains(""+row+cloum)) {	
			if (MyDrawStageImages.CloneLevel_Array[row][cloum]==281) {
				if (!ScreenMainPage.vol) {
					YummyCandyStory.tilesound.play();
				}
				// Matrix rows run downward and screen rows run upward, so row r is drawn at screen
				// row ROW_COUNT-2-r; the +29 offsets move the hit probe off the cell corner and
				// into the cell.
				int p=(MyGameplayConst.ROW_COUNT-2)-row;
				float z=(cloum*OBJECT_SIZE)+STARTING_WIDTH;
				float k=(p*OBJECT_SIZE)+STARTING_HEIGHT;
				float s=z+29.0F;
				float t=k+29.0F;
				// The tile image is looked up before the replacement images are added, so the hit
				// cannot return the new clone.
				Image actor=(Image) MyGamePlay.groupTile.hit(s, t, true);
				// The matrix copy is switched to 28 here, so the next hit on this cell takes the
				// second branch and removes the tile.
				MyDrawStageImages.CloneLevel_Array[row][cloum]=28;
				TextureRegion tile_texture=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"tile");
				Image cloneimage = new Image(new TextureRegion(tile_texture));
				if (actor!=null) {
					actor.remove();
				}
				cloneimage.setBounds(z, k, OBJECT_SIZE, OBJECT_SIZE);
				// The clone spins to a random angle, drops to y 0 and then removes itself,
				// standing in for the original image that was just removed.
				cloneimage.addAction(Actions.sequence(Actions.rotateTo(angle[MyGamePlay.ran.nextInt(angle.length)],0.5f, Interpolation.pow2In),Actions.moveTo(cloneimage.getX(), 0, 0.4f),Actions.removeActor()));
				MyGamePlay.groupTile.addActor(cloneimage);


				// A second image with another region is left at the cell while it holds 28, so the
				// tile still shows until its second hit.
				TextureRegion Tile_texture=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"title");
				Image image = new Image(new TextureRegion(Tile_texture));
				image.setBounds(z, k, OBJECT_SIZE, OBJECT_SIZE);
				MyGamePlay.groupTile.addActor(image);
				// Counter 5 rises by one until it reaches its target and is then held at the
				// target; the label shows target minus counter. With target 10 and counter 9 the
				// counter becomes 10 and the label reads 0.
				int Number=MyLevelMatrix1.list.get(5);
				int Add_Number=MyLevelMatrix1.tarlist.get(5);
				if (Number<Add_Number) {
					Number=Number+1;
					MyLevelMatrix1.list.set(5, Number);
				}else{
					MyLevelMatrix1.list.set(5,Add_Number);
				}
				String b1=""+(MyLevelMatrix1.tarlist.get(5)-MyLevelMatrix1.list.get(5));
				MyGamePlay.toppnl.objtext.get(5).setText(b1);
			}else if (MyDrawStageImages.CloneLevel_Array[row][cloum]==28) {
				if (!ScreenMainPage.vol) {
					YummyCandyStory.tilesound.play();
				}
				// Unlike the 281 case the key is removed here, so the cell takes no further tile
				// hits.
				int tp=MyDrawMatchingShiftinh.position.indexOf(""+row+cloum);
				MyDrawMatchingShiftinh.position.remove(tp);
				int p=(MyGameplayConst.ROW_COUNT-2)-row;
				float z=(cloum*OBJECT_SIZE)+STARTING_WIDTH;
				float k=(p*OBJECT_SIZE)+STARTING_HEIGHT;
				float s=z+29.0F;
				float t=k+29.0F;
				// The existing image is detached, given the cell bounds and moved to fallingTiles
				// before its spin-and-drop starts.
				Image actor=(Image) MyGamePlay.groupTile.hit(s, t, true);
				if (actor!=null) {
					actor.remove();
					actor.setBounds(z, k, OBJECT_SIZE, OBJECT_SIZE);
					actor.addAction(Actions.sequence(Actions.rotateTo(angle[MyGamePlay.ran.nextInt(angle.length)],0.5f, Interpolation.pow2In),Actions.moveTo(actor.getX(), 0, 0.4f),Actions.removeActor()));
					// Holding the dropping image in fallingTiles keeps it visible even when
					// groupTile is taken off the stage just below.
					MyGamePlay.fallingTiles.addActor(actor);
				}
				int Number=MyLevelMatrix1.list.get(5);
				int Add_Number=MyLevelMatrix1.tarlist.get(5);
				if (Number<Add_Number) {
					Number=Number+1;
					MyLevelMatrix1.list.set(5, Number);
				}else{
					MyLevelMatrix1.list.set(5,Add_Number);
				}
				String b1=""+(MyLevelMatrix1.tarlist.get(5)-MyLevelMatrix1.list.get(5));
				MyGamePlay.toppnl.objtext.get(5).setText(b1);
			}
		}
		// Once the last floor-tile key is gone, the whole tile group is taken off the stage and
		// the flag is cleared.
		if (MyDrawMatchingShiftinh.position.size()==0&&MyDrawStageImages.tile) {
			MyDrawStageImages.tile=false;
			MyGamePlay.groupTile.remove();
		}

		/*****COLLECTABLE ARROW TYPE OBJECT REMOVING*****/
		if (MyDrawMatchingShiftinh.arrow.size()>0&&MyDrawMatchingShiftinh.arrow.contains(""+row+cloum)&&((MyDrawMatchingShiftinh.layer2.size()>0&&
				!MyDrawMatchingShiftinh.layer2.contains(""+row+cloum))||(MyDrawMatchingShiftinh.layer2.size()==0))) {
			// An arrow is taken only when its cell is not under a layer-two tile. Arrow_Array 291
			// feeds counter 8, 292 feeds counter 9 and any other value feeds counter 7, and the
			// arrow image, when found, flies to its own panel slot.
			int tp=MyDrawMatchingShiftinh.arrow.indexOf(""+row+cloum);
			MyDrawMatchingShiftinh.arrow.remove(tp);
			int p=(MyGameplayConst.ROW_COUNT-2)-row;
			float z=(cloum*OBJECT_SIZE)+STARTING_WIDTH;
			float k=(p*OBJECT_SIZE)+STARTING_HEIGHT;
			float s=z+29.0F;
			float t=k+29.0F;
			// Arrow images sit on stageUpperTile, not on the main stage, so the hit test uses that
			// stage.
			Image actor=(Image) MyGamePlay.stageUpperTile.hit(s, t, true);
			if (MyDrawStageImages.Arrow_Array[row][cloum]==291) {
				if (actor!=null) {			
					// When the image arrives, the panel icon 39 px right of the slot x is found by
					// a hit test and pulsed by scaling up 0.1 and back; the flying image then
					// removes itself.
					actor.addAction(new SequenceAction(Actions.moveTo(MyMatrixCreate.arrow1,740, 0.4f), new RunnableAction(){
						@Override
						public void run() {
							Image actonr=(Image) MyGamePlay.stagePanel.hit(MyMatrixCreate.arrow1+39,725,true);
							actonr.setOrigin(actonr.getWidth()/2, actonr.getHeight()/2);
							actonr.addAction(Actions.sequence(Actions.scaleBy(0.1f,0.1f, 0.2f),Actions.delay(0.1f),Actions.scaleBy(-0.1f,-0.1f, 0.2f)));
						}
					},Actions.removeActor()));
				}
				// For arrows 291 and 292 the label is refreshed at once, before the flight has
				// finished.
				int Number=MyLevelMatrix1.list.get(8);
				Number=Number+1;
				MyLevelMatrix1.list.set(8, Number);
				String b1=""+(MyLevelMatrix1.tarlist.get(8)-MyLevelMatrix1.list.get(8));
				MyGamePlay.toppnl.objtext.get(8).setText(b1);
			}else if (MyDrawStageImages.Arrow_Array[row][cloum]==292) {
				if (actor!=null) {			
					actor.addAction(new SequenceAction(Actions.moveTo(MyMatrixCreate.arrow2,740, 0.4f), new RunnableAction(){
						@Override
						public void run() {
							Image actonr=(Image) MyGamePlay.stagePanel.hit(MyMatrixCreate.arrow2+39,725,true);
							actonr.setOrigin(actonr.getWidth()/2, actonr.getHeight()/2);
							actonr.addAction(Actions.sequence(Actions.scaleBy(0.1f,0.1f, 0.2f),Actions.delay(0.1f),Actions.scaleBy(-0.1f,-0.1f, 0.2f)));
						}
					},Actions.removeActor()));
				}
				int Number=MyLevelMatrix1.list.get(9);
				Number=Number+1;
				MyLevelMatrix1.list.set(9, Number);
				String b1=""+(MyLevelMatrix1.tarlist.get(9)-MyLevelMatrix1.list.get(9));
				MyGamePlay.toppnl.objtext.get(9).setText(b1);
			}else{
				// For other arrow values the label update waits until the flight reaches the panel
				// at y 600.
				if (actor!=null) {			
					actor.addAction(new SequenceAction(Actions.moveTo(MyMatrixCreate.Arrow,600, 0.4f),
							new RunnableAction(){
						@Override
						public void run() {
							Image actonr=(Image) MyGamePlay.stagePanel.hit(MyMatrixCreate.Arrow+39,650,true);
							if (actonr!=null) {
								actonr.setOrigin(actonr.getWidth()/2, actonr.getHeight()/2);
								actonr.addAction(Actions.sequence(Actions.scaleBy(0.1f,0.1f, 0.2f),Actions.delay(0.1f),Actions.scaleBy(-0.1f,-0.1f, 0.2f)));
							}
						}
					},Actions.run(new Runnable() {	
						@Override
						public void run() {
							String b1=""+(MyLevelMatrix1.tarlist.get(7)-MyLevelMatrix1.list.get(7));
							MyGamePlay.toppnl.objtext.get(7).setText(b1);				
						}
					}),Actions.removeActor()));
				}
				// The counter rises here, right away, so the label update that runs after the
				// flight reads the new value.
				int Number=MyLevelMatrix1.list.get(7);
				Number=Number+1;
				MyLevelMatrix1.list.set(7, Number);			
			}		
		}
		// Clears the arrow flag once the last arrow key has been removed.
		if (MyDrawMatchingShiftinh.arrow.size()==0&&MyDrawStageImages.arrow) {
			MyDrawStageImages.arrow=false;
		}
	}

	/**
	 * Appends a row and a column to MyDrawMatchingShiftinh's parallel row_position and
	 * col_position lists, keeping them the same length.
	 */
	protected static void row_col_adding(int x,int y){
		MyDrawMatchingShiftinh.row_position.add(x);
		MyDrawMatchingShiftinh.col_position.add(y);
	}

	/*&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
	 * 	 REMOVING LAYER ONE TILES EXCEPT ICE LAYER
	 &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
	 *%%%%%TILES REMOVING%%%%%%*/
	public static void Object_Removing(int levelnumber){
		// Resets the per-pass collection lists before the matched cells are walked.
		collectionposition.clear();
		Collection.clear();
		Collectionmovex.clear();
		Collectionmovey.clear();
		// Walks the matched cells in queue order; a special piece being made sits at index 0,
		// which is why the special branches test k == 0.
		for (int k = 0; k < object_x.size(); k++) {
			float x, y;
			// x and y probe the cell 29 px in from its corner and are used for hit tests and
			// effect positions.
			x = object_x.get(k) + 29.0F;
			y = object_y.get(k) + 29.0F;
			// column comes from the x coordinate and screenRow from y. For example, object_x =
			// STARTING_WIDTH + 116 gives column = 116 / 58 = 2.
			int column = (int) ((object_x.get(k) - STARTING_WIDTH) / OBJECT_SIZE);
			int screenRow = (int) ((object_y.get(k) - STARTING_HEIGHT) / OBJECT_SIZE);
			// Screen rows count upward while matrix rows count downward, so the row is flipped
			// back. This is the inverse of the p computed in Tiles_removing and block_mid.
			int row = (ROW_COUNT - 2) - screenRow;
			// Cells holding these five values add 6 to movesOrTime. The same rule is repeated in
			// Remove_bomb_com, Remove_bomb_HV and Draw_Hori_verremoving.
			if (MyLevelMatrix1.Level_Array[row][column] == 111
					|| MyLevelMatrix1.Level_Array[row][column] == 222
					|| MyLevelMatrix1.Level_Array[row][column] == 333
					|| MyLevelMatrix1.Level_Array[row][column] == 44
					|| MyLevelMatrix1.Level_Array[row][column] == 55) {
				MyGamePlay.movesOrTime += 6;
				MyGamePlay.toppnl.movesOrTimeLabel.setText("" + MyGamePlay.movesOrTime);
			}
			// For a line piece the cell value is not emptied: the tile and ice under it are
			// cleared, the old image is replaced by one with the row or column texture, and a glow
			// sprite is queued in hvspriteactor. The entry is removed from object after the loop,
			// so the piece stays on the board.
			if (specialObject == 1 && objectHori && !objectVer && k == 0) {
				if (!ScreenMainPage.vol) {
					YummyCandyStory.specialmatchsound.play();
				}

				Tiles_removing(row, column);// FOR REMOVING THE TILE AFTER MATCHES
				MyIceTileChecking.ice_lock_checking(row, column);// FOR REMOVING ICE LAYER OR LOCK OBJECTS OF SPECIAL OBJECTS
				Image actor = (Image) MyGamePlay.stage.hit(x, y, true);
				if (actor != null) {
					actor.remove();
				}
				// The glow sheet is cut into 6 equal frames, and the first row of frames drives
				// the sprite.
				MyGamePlay.matchActor = new MySpriteActor(
						TextureRegion.split(MyResourceManager.objectglowsprite, MyResourceManager.objectglowsprite.getWidth() / 6, MyResourceManager.objectglowsprite.getHeight())[0],
						x - 3.8666666F, y,
						(MyResourceManager.objectglowsprite.getWidth() / 6),
						MyResourceManager.objectglowsprite.getHeight(),"matchActor",10, false);
				hvspriteactor.add(MyGamePlay.matchActor);
				hvposition.add("" + row + column);

				TextureRegion tex1 = MyFindAllTextureimage.Row_ObjectSprite(levelnumber, row, column);
				Image im = new Image(tex1);
				im.setBounds(x - 29.0F,
						y - 29.0F, OBJECT_SIZE, OBJECT_SIZE);
				MyGamePlay.stage.addActor(im);

				ObjectCollectingAnimation(levelnumber);
			} else if (specialObject == 1 && !objectHori && objectVer && k == 0) {
				if (!ScreenMainPage.vol) {
					YummyCandyStory.specialmatchsound.play();
				}
				Tiles_removing(row, column);
				MyIceTileChecking.ice_lock_checking(row, column);
				Image actor = (Image) MyGamePlay.stage.hit(x, y, true);
				if (actor != null) {
					actor.remove();
				}
				MyGamePlay.matchActor = new MySpriteActor(
						TextureRegion.split(MyResourceManager.objectglowsprite, MyResourceManager.objectglowsprite.getWidth() / 6, MyResourceManager.objectglowsprite.getHeight())[0],
						x - 3.8666666F, y,
						(MyResourceManager.objectglowsprite.getWidth() / 6),
						MyResourceManager.objectglowsprite.getHeight(),
						"matchActor",10, false);
				hvspriteactor.add(MyGamePlay.matchActor);
				hvposition.add("" + row + column);

				TextureRegion tex1 = MyFindAllTextureimage.Col_ObjectSprite(levelnumber, row, column);
				Image im = new Image(tex1);
				im.setBounds(x - 29.0F, y - 29.0F, OBJECT_SIZE, OBJECT_SIZE);
				MyGamePlay.stage.addActor(im);
				ObjectCollectingAnimation(levelnumber);
			} else if (specialObject == 2 && !objectHori && !objectVer && k == 0) {
				if (!ScreenMainPage.vol) {
					YummyCandyStory.specialmatchsound.play();
				}
				Tiles_removing(row, column);
				MyIceTileChecking.ice_lock_checking(row, column);
				Image actor = (Image) MyGamePlay.stage.hit(x, y, true);
				if (actor != null) {
					actor.remove();
				}
				MyGamePlay.matchActor = new MySpriteActor(
						TextureRegion.split(MyResourceManager.objectglowsprite, MyResourceManager.objectglowsprite.getWidth() / 6, MyResourceManager.objectglowsprite.getHeight())[0],
						x - 3.8666666F, y,
						(MyResourceManager.objectglowsprite.getWidth() / 6),
						MyResourceManager.objectglowsprite.getHeight(),
						"matchActor",10, false);
				hvspriteactor.add(MyGamePlay.matchActor);
				hvposition.add("" + row + column);

				TextureRegion tex1 = MyMatrixCreate.getTexture(MyResourceManager.gameplaychar, "specialobj");
				MyLevelMatrix1.Level_Array[row][column]=16;
				Image im = new Image(tex1);
				im.setBounds(x - 29.0F,
						y - 29.0F, OBJECT_SIZE, OBJECT_SIZE);
				MyGamePlay.stage.addActor(im);
				ObjectCollectingAnimation(levelnumber);
			} else if (specialObject == 3 && !objectHori && !objectVer && k == 0) {
				if (!ScreenMainPage.vol) {
					YummyCandyStory.shapeltsound.play();
				}
				Tiles_removing(row, column);
				MyIceTileChecking.ice_lock_checking(row, column);
				Image actor = (Image) MyGamePlay.stage.hit(x, y, true);
				if (actor != null) {
					actor.remove();
				}
				MyGamePlay.matchActor = new MySpriteActor(
						TextureRegion.split(MyResourceManager.objectglowsprite, MyResourceManager.objectglowsprite.getWidth() / 6, MyResourceManager.objectglowsprite.getHeight())[0],
						x - 3.8666666F, y,
						(MyResourceManager.objectglowsprite.getWidth() / 6),
						MyResourceManager.objectglowsprite.getHeight(),
						"matchActor",10, false);
				hvspriteactor.add(MyGamePlay.matchActor);
				hvposition.add("" + row + column);

				TextureRegion tex1 = MyFindAllTextureimage.Bomb_object(levelnumber,row, column);
				Image im = new Image(tex1);
				im.setBounds(x - 29.0F,
						y - 29.0F, OBJECT_SIZE, OBJECT_SIZE);
				MyGamePlay.stage.addActor(im);
				ObjectCollectingAnimation(levelnumber);

			} else if (specialObject == 4 && !objectHori && !objectVer && k == 0){
				if (!ScreenMainPage.vol) {
					YummyCandyStory.shapeltsound.play();
				}
				Tiles_removing(row, column);
				MyIceTileChecking.ice_lock_checking(row, column);
				Image actor = (Image) MyGamePlay.stage.hit(x, y, true);
				if (actor != null) {
					actor.remove();
				}
				MyGamePlay.matchActor = new MySpriteActor(
						TextureRegion.split(MyResourceManager.objectglowsprite, MyResourceManager.objectglowsprite.getWidth() / 6, MyResourceManager.objectglowsprite.getHeight())[0],
						x - 3.8666666F, y,
						(MyResourceManager.objectglowsprite.getWidth() / 6),
						MyResourceManager.objectglowsprite.getHeight(),"matchActor",10, false);
				hvspriteactor.add(MyGamePlay.matchActor);
				hvposition.add("" + row + column);

				TextureRegion tex1 = MyFindAllTextureimage.Bomb_object(levelnumber, row, column);
				Image im = new Image(tex1);
				im.setBounds(x - 29.0F,
						y - 29.0F, OBJECT_SIZE, OBJECT_SIZE);
				MyGamePlay.stage.addActor(im);
				ObjectCollectingAnimation(levelnumber);
			}else {
				// The cell value is read before Tiles_removing and ice_lock_checking run, so the
				// colour and goal count use the value the cell had before this match.
				int animation = MyLevelMatrix1.Level_Array[row][column];
				Tiles_removing(row, column);
				MyIceTileChecking.ice_lock_checking(row, column);
				Image actor = (Image) MyGamePlay.stage.hit(x, y, true);
				if (actor != null) {
					actor.remove();
					// ObjectCollectingAnimation returns the stored moving x for colours 1 to 5
					// whose goal is still open, and 0 otherwise; a positive result sends a
					// coloured piece along a path to the panel at (385, 738).
					float anim = ObjectCollectingAnimation(animation);
					if (anim > 0) {
						// The key is kept so the cell can be taken out of the matched lists after
						// the loop.
						collectionposition.add(object.get(k));

						// The colour name comes from the cell value modulo 5: 7 gives 2, green. A
						// negative value gives a negative remainder in Java and falls to the pink
						// default.
						int c1 = animation % 5;
						String endName = null;
						if (c1 == 0) {
							endName = "pink";
						} else if (c1 == 1) {
							endName = "red";
						} else if (c1 == 2) {
							endName = "green";
						} else if (c1 == 3) {
							endName = "blue";
						} else if (c1 == 4) {
							endName = "orange";
						} else {
							endName = "pink";
						}
						MyGamePlay.stagePanel.addActor(new MyPathMovement(
								MyResourceManager.gameplaychar.findRegion(endName),
								x, y, 385.0F, 738.0F, "coin",true, animation));

						// The jar animation is reset only when it has no running actions, so coins
						// arriving in quick succession do not restart it mid-play.
						if (MyGamePlay.jarAnimation != null
								&& MyGamePlay.jarAnimation.getActions().size ==0) {
							MyGamePlay.jarAnimation.reset();
						}
					}else if (MyLevelMatrix1.ObjectCollectionCount == 0 && MyGamePlay.text_score <= MyLevelMatrix1.score_pont){
						int c1 = animation % 5;
						String endName = null;
						if (c1 == 0) {
							endName = "pink";
						} else if (c1 == 1) {
							endName = "red";
						} else if (c1 == 2) {
							endName = "green";
						} else if (c1 == 3) {
							endName = "blue";
						} else if (c1 == 4) {
							endName = "orange";
						} else {
							endName = "pink";
						}
						MyGamePlay.stagePanel.addActor(new MyStarMovement(
								MyResourceManager.gameplaychar.findRegion(endName),
								x, y, 220.0F, 700.0F, "coin"));

						// The null check is repeated inside the runnable because it fires a second
						// later, when catSpine may have changed.
						if (MyGamePlay.catSpine != null
								&& MyGamePlay.catSpine.getActions().size ==0) {
							MyGamePlay.catSpine.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable(){	
								@Override
								public void run() {	
									if (MyGamePlay.catSpine != null) {
										MyGamePlay.catSpine.setSpine("spine/cat", 0.25f, "animation", 1, true,100,620);
									}
								}
							})));
						}

					}

					// An unlocked cell is set to 0. A locked one keeps its piece, loses its lock
					// key, shows the lock-break sprite and raises counter 12 up to its target, so
					// the next clear empties it.
					if ((MyDrawMatchingShiftinh.LockObject.size() > 0 && !MyDrawMatchingShiftinh.LockObject.contains("" + row + column)) ||
						(MyDrawMatchingShiftinh.LockObject.size() == 0)) {
						MyLevelMatrix1.Level_Array[row][column] = 0;
					} else {
						MyDrawMatchingShiftinh.LockObject.remove(MyDrawMatchingShiftinh.LockObject.indexOf("" + row + column));
						MyGamePlay.lockObjectActor = new MySpriteActor(
								TextureRegion.split(MyResourceManager.lockObjectsprite,MyResourceManager.lockObjectsprite.getWidth() / 16, MyResourceManager.lockObjectsprite.getHeight())[0],
								x, y - 96.66667F,(MyResourceManager.lockObjectsprite.getWidth() / 16),MyResourceManager.lockObjectsprite.getHeight(),"LockActor", 25, false);
						MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.lockObjectActor);

						int search = MyLevelMatrix1.list.get(12);
						int Add_Number = MyLevelMatrix1.tarlist.get(12);
						if (search < Add_Number) {
							search = search + 1;
							MyLevelMatrix1.list.set(12, search);
							String b1 = "" + (MyLevelMatrix1.tarlist.get(12) - MyLevelMatrix1.list.get(12));
							MyGamePlay.toppnl.objtext.get(12).setText(b1);
						}
					}
				}
			}
		}

		if (Collection.size()>0) {
			MyGamePlay.collection=true;
		}

		// The special piece's entry at index 0 is taken out so the steps after this loop do not
		// treat that cell as cleared.
		if (specialObject>=1) {
			object_x.remove(0);
			object_y.remove(0);
			object.remove(0);
		}
		// Before sweeping, cells on swept rows and columns are taken out of the matched lists, so
		// Draw_Hori_verremoving handles them on its own.
		if (!emptyBoard&&(MyGamePlay.Hori_sprite.size()>0||MyGamePlay.Ver_sprite.size()>0)) {
			// For Removing Horizontal Matches
			for (int i = 0; i < MyGamePlay.Hori_sprite.size(); i++) {
				for (int j = 0; j < COLOUMN_COUNT-1; j++) {
					// Keys are built as row then column, so row 2, column 5 gives "25".
					if (object.contains(String.valueOf(MyGamePlay.Hori_sprite.get(i))+j)) {
						int index=object.indexOf(String.valueOf(MyGamePlay.Hori_sprite.get(i))+j);
						object.remove(index);
						object_x.remove(index);
						object_y.remove(index);
					}
				}
			}
			// For Removing Vertical Matches
			for (int i = 0; i <MyGamePlay. Ver_sprite.size(); i++) {
				for (int j = 0; j <ROW_COUNT-1; j++) {
					if (object.contains(j+String.valueOf(MyGamePlay.Ver_sprite.get(i)))) {
						int index=object.indexOf(j+String.valueOf(MyGamePlay.Ver_sprite.get(i)));
						object.remove(index);
						object_x.remove(index);
						object_y.remove(index);
					}
				}
			}	
			// For Removing The Vertical and horizontal Sprites
			// For Horizontal Sprite Remove
			for (int i = 0; i < MyGamePlay.Hori_sprite.size(); i++) {
				// Row sweeps cover columns 0 to COLOUMN_COUNT-2 and column sweeps rows 0 to
				// ROW_COUNT-2, the same bounds the bomb areas use.
				for (int j = 0; j <COLOUMN_COUNT-1; j++) {
					MyIceTileChecking.ice_lock_checking(MyGamePlay.Hori_sprite.get(i),j);// FOR REMOVING ICE LAYER OR LOCK OBJECTS FOR NORMAL TILES
					// For Removing The Opposite Direction Sprites
					add_Opposite_hori_ver(MyGamePlay.Hori_sprite.get(i),j,1);
				}
			}
			// For Vertical Sprite Remove
			for (int i = 0; i < MyGamePlay.Ver_sprite.size(); i++) {
				for (int j = 0; j <ROW_COUNT-1; j++) {
					MyIceTileChecking.ice_lock_checking(j, MyGamePlay.Ver_sprite.get(i));// FOR REMOVING ICE LAYERS OF THE MAIN LAYER
					add_Opposite_hori_ver(j,MyGamePlay.Ver_sprite.get(i),2);
				}
			}
			// This runs after all crossing lines are queued and before any cell is cleared, so
			// Draw_Hori_verremoving sees the complete set of lines.
			MyGamePlay.animation_horver=true;
			// For Sprite Matches Hori
			for (int i = 0; i < MyGamePlay.Hori_sprite.size(); i++) {
				// These loops re-read the list size on every pass, so a row that
				// Draw_Hori_verremoving appends while rows are being swept is swept in the same
				// loop.
				for (int j = 0; j < COLOUMN_COUNT-1; j++) {
					Draw_Hori_verremoving(MyGamePlay.Hori_sprite.get(i),j,levelnumber);
				}
			}
			// Worked example: with two rows queued, rowsSwept is 2; if a column sweep queues a
			// third row, the last loop sweeps index 2 alone.
			int rowsSwept=MyGamePlay.Hori_sprite.size();
			// For Vertical Sprite Matches
			for (int i = 0; i <MyGamePlay. Ver_sprite.size(); i++) {
				for (int j = 0; j <ROW_COUNT-1; j++) {
					Draw_Hori_verremoving(j,MyGamePlay.Ver_sprite.get(i),levelnumber);
				}
			}
			// Rows that the column sweeps queued (row specials they crossed) are swept after them.
			for (int i = rowsSwept; i < MyGamePlay.Hori_sprite.size(); i++) {
				for (int j = 0; j < COLOUMN_COUNT-1; j++) {
					Draw_Hori_verremoving(MyGamePlay.Hori_sprite.get(i),j,levelnumber);
				}
			}
		}
		// For Adding All Objects For Removing Same Objects
		for (int i = 0; i < hvposition.size(); i++) {
			// The glow actors are added only after the sweeps, because Draw_Hori_verremoving drops
			// the glow of any pending special object that a line passes over.
			MyGamePlay.ObjectCollectionstage.addActor(hvspriteactor.get(i));
		}
		// Draw_Grow_Obstacle either plays the grow sprite or spreads one obstacle into a
		// neighbouring cell.
		if (MyDrawStageImages.GrowObsPos.size()>0) {
			Draw_Grow_Obstacle();
		}

		// Each layer-two sprite is shown while the static image at the same index is removed, so
		// layer2image must be at least as long as layer2Actor; both lists are then cleared.
		if (MyGamePlay.layer2Actor.size()>0) {
			for (int i = 0; i < MyGamePlay.layer2Actor.size(); i++) {
				MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.layer2Actor.get(i));
				MyGamePlay.layer2image.get(i).remove();
			}
		}

		MyGamePlay.layer2Actor.clear();
		MyGamePlay.layer2image.clear();

		/*&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
		 * 	Removing Tile From ArrayList For The Removed Tiles From Collectable Objects
		 &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&*/
		for (int i = 0; i < collectionposition.size(); i++) {
			if (object.contains(collectionposition.get(i))) {
				int j=object.indexOf(collectionposition.get(i));
				object.remove(j);
				object_x.remove(j);
				object_y.remove(j);
			}
		}

		collectionposition.clear();

		// The three-match sound plays at 40 percent volume when matched cells remain, no special
		// piece was made and sound is on.
		if (object_x.size()>0&&specialObject<=0&&!ScreenMainPage.vol) {
			YummyCandyStory.threematchsound.play(0.4f);
		}

		// Bomb blasts queued by Remove_bomb_com are played now, after the sweeps of this pass.
		for (int i = 0; i < bombxanimation.size(); i++) {
			Bomb_animation(bombxanimation.get(i),bombyanimation.get(i),bombxscale.get(i),bombyscale.get(i));
		}
		bombxanimation.clear();
		bombyanimation.clear();
		bombxscale.clear();
		bombyscale.clear();

		// Unless the board is being emptied, a new MyAnimation for the level is created and
		// flagged through animation_obj; with emptyBoard the matched lists are cleared instead.
		if (!emptyBoard) {
			MyGamePlay.animationObject=new MyAnimation(levelnumber);
			MyGamePlay.animation_obj=true;
		}else{
			object.clear();
			object_x.clear();
			object_y.clear();
		}
		/*REMOVING DATA FROM ARRAYLIST AFTER ADDING TO ACTOR*/
		hvposition.clear();
		hvspriteactor.clear();
		specialObject=0;
		objectHori=false;
		objectVer=false;
	}

	/**
	 * <P>FOR ADDING THE BOMB OBJECTS AND CALCULATION OF POSITION IF BOMB OBJECT ARE
	 * LOCATED IN THE THREE MATCHES </p>
	 */
	protected static void bomb3match(int i,int k,int j){
		// Chooses three consecutive rows around k, shifted inward at the top or bottom edge, and
		// passes i as the colour. With ROW_COUNT-2 equal to 8, k = 8 gives rows 6 to 8 and k = 0
		// gives rows 0 to 2; a board with fewer than three rows does nothing.
		if (k-1>=0&&k+1<=ROW_COUNT-2) {
			Bomb_Add_Row(k-1, k+1, j,i);							
		}else if (k==0&&k+2<=ROW_COUNT-2) {
			Bomb_Add_Row(k,k+2, j,i);
		}else if (k==ROW_COUNT-2&&k-2>=0) {
			Bomb_Add_Row(k-2,k,j,i);
		}
	}

	/***USING on FOR ANIMATION COLLECTING****/
	private static  float ObjectCollectingAnimation(int i){
		// Colours 1 to 5 map to goal slots 0 to 4. If the slot's counter is below its target, it
		// is raised, the label shows what remains and the colour's moving x is returned.
		// Otherwise, or for other values, the result is 0. With counter 3 of target 5 for colour
		// 2, the counter becomes 4 and the label reads 1.
		MyGamePlay.moveAnimationX =0;
		if (i==1&&MyLevelMatrix1.list.get(i-1)<MyLevelMatrix1.tarlist.get(i-1)) {
			MyGamePlay.moveAnimationX =MyMatrixCreate.movingObject_1;
			int number=MyLevelMatrix1.list.get(i-1);
			number=number+1;
			MyLevelMatrix1.list.set((i-1), number);
			String b1=""+(MyLevelMatrix1.tarlist.get(i-1)-MyLevelMatrix1.list.get(i-1));
			MyGamePlay.toppnl.objtext.get(i-1).setText(b1);		
			return MyGamePlay.moveAnimationX ;
		}if (i==2&&MyLevelMatrix1.list.get(i-1)<MyLevelMatrix1.tarlist.get(i-1)) {
			MyGamePlay.moveAnimationX =MyMatrixCreate.movingObject_2;
			int number=MyLevelMatrix1.list.get(i-1);
			number=number+1;
			MyLevelMatrix1.list.set((i-1), number);
			String b1=""+(MyLevelMatrix1.tarlist.get(i-1)-MyLevelMatrix1.list.get(i-1));
			MyGamePlay.toppnl.objtext.get(i-1).setText(b1);		
			return MyGamePlay.moveAnimationX ;
		}if (i==3&&MyLevelMatrix1.list.get(i-1)<MyLevelMatrix1.tarlist.get(i-1)) {
			MyGamePlay.moveAnimationX =MyMatrixCreate.movingObject_3;
			int number=MyLevelMatrix1.list.get(i-1);
			number=number+1;
			MyLevelMatrix1.list.set((i-1), number);
			String b1=""+(MyLevelMatrix1.tarlist.get(i-1)-MyLevelMatrix1.list.get(i-1));
			MyGamePlay.toppnl.objtext.get(i-1).setText(b1);		
			return MyGamePlay.moveAnimationX ;
		}if (i==4&&MyLevelMatrix1.list.get(i-1)<MyLevelMatrix1.tarlist.get(i-1)) {
			MyGamePlay.moveAnimationX =MyMatrixCreate.movingObject_4;
			int number=MyLevelMatrix1.list.get(i-1);
			number=number+1;
			MyLevelMatrix1.list.set((i-1), number);
			String b1=""+(MyLevelMatrix1.tarlist.get(i-1)-MyLevelMatrix1.list.get(i-1));
			MyGamePlay.toppnl.objtext.get(i-1).setText(b1);		
			return MyGamePlay.moveAnimationX ;
		}if (i==5&&MyLevelMatrix1.list.get(i-1)<MyLevelMatrix1.tarlist.get(i-1)) {
			MyGamePlay.moveAnimationX =MyMatrixCreate.movingObject_5;
			int number=MyLevelMatrix1.list.get(i-1);
			number=number+1;
			MyLevelMatrix1.list.set((i-1), number);
			String b1=""+(MyLevelMatrix1.tarlist.get(i-1)-MyLevelMatrix1.list.get(i-1));
			MyGamePlay.toppnl.objtext.get(i-1).setText(b1);		
		}
		return MyGamePlay.moveAnimationX ;
	}

	/**<p>DECIDES WHICH SPECIAL OBJECT A MATCH OF FOUR OR MORE OBJECTS CREATES</p>
	 */
	protected static void DrawHroVerObject(int row, int cloum, int a, int b, int ver) {
		// ver is the match length, and (row, cloum) and (a, b) are two cells of the match. A
		// four-run down one column sets objectHori, and a four-run along one row sets objectVer,
		// both with specialObject 1. Five or more gives specialObject 2 with neither flag. Shorter
		// matches change nothing.
		if (ver>=4) {
			if (ver==4) {
				if (row!=a&&cloum==b) {
					objectHori = true;
					objectVer = false;
					specialObject = 1;
				} else if (cloum!=b&&row==a) {
					objectVer = true;
					objectHori = false;
					specialObject = 1;									
				}
			}else if (ver>=5) {
				objectVer = false;
				objectHori = false;
				specialObject = 2;
			}
		}
	}

	/***this mehod is for the checking for which type of objects, these objects are specilal objects and which type bombs**/
	public static int holdHoriVerSprite(int i, int row, int cloum) {
		// a is the colour of the cell: line specials 6 to 15 pair up as colours 1 to 5, and bombs
		// 17 to 21 and the values 111, 222, 333, 44 and 55 also give 1 to 5; other values pass
		// through. For example 9 gives 2 and 3 gives 3.
		int a=0;
		if (MyLevelMatrix1.Level_Array[row][cloum] == 6 || MyLevelMatrix1.Level_Array[row][cloum] == 7) {
			a=1;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 8|| MyLevelMatrix1.Level_Array[row][cloum] == 9) {
			a=2;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 10|| MyLevelMatrix1.Level_Array[row][cloum] == 11) {
			a=3;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 12|| MyLevelMatrix1.Level_Array[row][cloum] == 13) {
			a=4;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 14|| MyLevelMatrix1.Level_Array[row][cloum] == 15) {
			a=5;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 17) {
			a=1;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 18) {
			a=2;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 19) {
			a=3;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 20) {
			a=4;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 21) {
			a=5;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 111) {
			a=1;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 222) {
			a=2;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 333) {
			a=3;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] == 44) {
			a=4;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 55) {
			a=5;
		}else {
			a=MyLevelMatrix1.Level_Array[row][cloum];
		}
		// Each call in this class passes Match(row, cloum) as i, which uses the same mapping, so
		// this test holds for them.
		if (a==i) {
			// A horizontal special queues its row; if that row is already queued it queues its
			// column instead, so a second special on a swept line still fires. Vertical specials
			// mirror this.
			if (MyLevelMatrix1.Level_Array[row][cloum] == 6 || MyLevelMatrix1.Level_Array[row][cloum] == 8
					|| MyLevelMatrix1.Level_Array[row][cloum] == 10 || MyLevelMatrix1.Level_Array[row][cloum] == 12
					|| MyLevelMatrix1.Level_Array[row][cloum] == 14) {
				if (!MyGamePlay.Hori_sprite.contains(row)) {
					MyGamePlay.Hori_sprite.add(row);
					MyGamePlay.Hori_color.add(Match(row,cloum));
					MyGamePlay.Hori_position.add(row + "" + cloum);
				} else {
					MyGamePlay.Ver_sprite.add(cloum);
					MyGamePlay.Ver_color.add(Match(row,cloum));
					MyGamePlay.Ver_position.add(row + "" + cloum);
				}
			} else if (MyLevelMatrix1.Level_Array[row][cloum] == 7 || MyLevelMatrix1.Level_Array[row][cloum] == 9
					|| MyLevelMatrix1.Level_Array[row][cloum] == 11
					|| MyLevelMatrix1.Level_Array[row][cloum] == 13
					|| MyLevelMatrix1.Level_Array[row][cloum] == 15) {
				if (!MyGamePlay.Ver_sprite.contains(cloum)) {
					MyGamePlay.Ver_sprite.add(cloum);
					MyGamePlay.Ver_color.add(Match(row,cloum));
					MyGamePlay.Ver_position.add(row + "" + cloum);
				} else {
					MyGamePlay.Hori_sprite.add(row);
					MyGamePlay.Hori_color.add(Match(row,cloum));
					MyGamePlay.Hori_position.add(row + "" + cloum);
				}
			} else if (!MyDrawMatchingShiftinh.bombposition.contains(""+row+cloum)&&MyLevelMatrix1.Level_Array[row][cloum]>=17&&MyLevelMatrix1.Level_Array[row][cloum]<=21) {
				// A bomb is recorded once per cell key, with the requested colour, in
				// MyDrawMatchingShiftinh's parallel bomb lists.
				MyDrawMatchingShiftinh.bombx.add(row);
				MyDrawMatchingShiftinh.bomby.add(cloum);
				MyDrawMatchingShiftinh.bombcolor.add(i);
				MyDrawMatchingShiftinh.bombposition.add(""+row+cloum);
			}
		}
		return a;
	}

	/*********FOR LAYER TWO TILE CHECHING FOR NORMAL SPRITE TILES******/
	protected static boolean match(int row, int cloum) {
		// True when layer two is on and the cell key, row then column such as "34", is in its
		// list.
		return MyDrawStageImages.layer2&&(MyDrawMatchingShiftinh.layer2.contains(""+row+cloum));
	}

	protected static int Match(int row, int cloum) {
		// The starting 4 is overwritten by every branch; the mapping equals the one in
		// holdHoriVerSprite, and values outside the special ranges are returned unchanged.
		int a=4;
		if (MyLevelMatrix1.Level_Array[row][cloum] == 6 || MyLevelMatrix1.Level_Array[row][cloum] == 7) {
			a = 1;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 8 || MyLevelMatrix1.Level_Array[row][cloum] == 9) {
			a = 2;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 10 || MyLevelMatrix1.Level_Array[row][cloum] == 11) {
			a = 3;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 12 || MyLevelMatrix1.Level_Array[row][cloum] == 13) {
			a = 4;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 14 || MyLevelMatrix1.Level_Array[row][cloum] == 15) {
			a = 5;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] == 17) {
			a = 1;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==18) {
			a = 2;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==19) {
			a = 3;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==20) {
			a = 4;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==21) {
			a = 5;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==111) {
			a = 1;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==222) {
			a = 2;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==333) {
			a = 3;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==44) {
			a = 4;
		}else if (MyLevelMatrix1.Level_Array[row][cloum] ==55) {
			a = 5;
		}else{
			a = MyLevelMatrix1.Level_Array[row][cloum];
		}
		return a;
	}

	protected static int BombColor(int row, int cloum) {
		// Returns 1 to 5 for bomb values 17 to 21 and 0 for anything else, so 0 means the cell
		// holds no bomb.
		int a=0;
		/* BOMB4CLR */
		if (MyLevelMatrix1.Level_Array[row][cloum] == 17) {
			a = 1;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 18) {
			a = 2;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 19) {
			a = 3;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 20) {
			a = 4;
		} else if (MyLevelMatrix1.Level_Array[row][cloum] == 21) {
			a = 5;
		}
		return a;
	}
	/**
	 * Queues one matched cell: registers any special or bomb it holds through holdHoriVerSprite,
	 * appends its pixel corner and key to the object lists, and adds score for its colour. With
	 * ROW_COUNT-2 equal to 8, row 8 is drawn at screen row 0, the bottom.
	 */
	protected static void block_mid(int l,int m) {
		int reversedRow = (MyGameplayConst.ROW_COUNT - 2) - l;
		float x = (m * OBJECT_SIZE) + STARTING_WIDTH;
			float y = (reversedRow * OBJECT_SIZE) + STARTING_HEIGHT;
			int color = holdHoriVerSprite(Match(l,m),l,m);
			object_x.add(x);
			object_y.add(y);
			object.add(""+l+m);
			MyMatrixCreate.Calculate_Score(color);
	}

	/**
	 * THIS METHOD IS FOR THE ADDING ALL A ROW OF HORIZONTAL OBJECTS
	 */
	protected static void Add_R_speicalObjects(int row, int cloum, int x, int y, int color) {
		// Queues every row from row to cloum inclusive as a row sweep with one colour, so rows 2
		// to 4 queue three sweeps; rows already queued are not checked. Each position key pairs
		// the row with column y.
		for (int i = row; i <= cloum; i++) {
			MyGamePlay.Hori_sprite.add(i);
			MyGamePlay.Hori_color.add(color);
			MyGamePlay.Hori_position.add(""+i+y);
		}
	}

	/**
	 * THIS METHOD IS FOR THE ADDITION OF ALL A COLUMN OF VERTICAL OBJECTS
	 */
	protected static void Add_C_speicalObjects(int cloum, int k, int x, int y, int color) {
		// Queues every column from cloum to k inclusive as a column sweep with one colour; each
		// position key pairs row x with the column, and duplicates are not checked.
		for (int i = cloum; i <= k; i++) {
			MyGamePlay.Ver_sprite.add(i);
			MyGamePlay.Ver_color.add(color);
			MyGamePlay.Ver_position.add(""+x+i);
		}
	}

	/***this method is for checking the three matches bombs , if position is down , up then it check its animation on Remove_bomb_com Method.*****/
	protected static void Bomb_Add_Row(int row, int rowmax, int col, int color) {
		// Picks three consecutive columns around col, shifted inward at the left or right edge,
		// and clears them across the given rows through Remove_bomb_com. With COLOUMN_COUNT-2
		// equal to 7, col 0 gives columns 0 to 2 and col 7 gives 5 to 7.
		if (col-1>=0&&col+1<=COLOUMN_COUNT-2) {
			Remove_bomb_com(row, rowmax, col-1, col+1, color);
		}else if (col==0&&col+2<=COLOUMN_COUNT-2) {
			Remove_bomb_com(row, rowmax, col, col+2, color);
		}else if (col==COLOUMN_COUNT-2&&col-2>=0) {
			Remove_bomb_com(row, rowmax, col-2, col, color);
		}
	}
	/**
	 * CHOOSES THE THREE ROWS AROUND ROW FOR THE BOMB AND PASSES THEM WITH THE COLUMN RANGE TO Remove_bomb_com
	 */
	protected static void Bomb_Add_Col(int row, int col, int cloum, int color) {
		// Picks rows the same way bomb3match does, but passes the column range col to cloum
		// through unchanged.
		if (row-1>=0&&row+1<=ROW_COUNT-2) {
			Remove_bomb_com(row-1, row+1,col, cloum, color);	
		}else if (row==0&&row+2<=ROW_COUNT-2) {
			Remove_bomb_com(row,row+2, col, cloum, color);
		}else if (row==ROW_COUNT-2&&row-2>=0) {
			Remove_bomb_com(row-2,row, col, cloum, color);
		}
	}
	/**
	 * Called by Bomb_Add_Row and Bomb_Add_Col,
	 * FOR COMMON BOMB  REMOVAL ANIMATION 
	 */
	public static void Remove_bomb_com(int row, int rowmax, int col, int cloum, int color) {
		// x1, y1, a and b describe the blast to queue; they stay 0 unless the area reaches a
		// second row and a second column.
		float x1=0;
		float y1=0;
		float a=0;
		float b=0;
		for (int k = row; k <=rowmax; k++) {
			for (int i = col; i <=cloum; i++) {
				if (MyLevelMatrix1.Level_Array[k][i] == 111
						|| MyLevelMatrix1.Level_Array[k][i] == 222
						|| MyLevelMatrix1.Level_Array[k][i] == 333
						|| MyLevelMatrix1.Level_Array[k][i] == 44
						|| MyLevelMatrix1.Level_Array[k][i] == 55) {
					MyGamePlay.movesOrTime += 6;
					MyGamePlay.toppnl.movesOrTimeLabel.setText("" + MyGamePlay.movesOrTime);
				}			
				int reversedRow = (MyGameplayConst.ROW_COUNT - 2) - k;
				float x = (i * OBJECT_SIZE) + MyGameplayConst.STARTING_WIDTH;
				float y = (reversedRow * OBJECT_SIZE) + MyGameplayConst.STARTING_HEIGHT;

				/*************FOR THE PLAYING THE ANIMATION FOR BOMB************/
			int c=rowmax-row;
				// Bomb_Add_Row and Bomb_Add_Col pass three rows, so c is 2 for them and the blast
				// sits on the middle cell's corner with no extra size; a taller area uses the
				// corner plus 29 and grows by two cell sizes.
				if (c<3&&k==row+1&&i==col+1) {// IF RowMax-Row is less then 3 then Y1, X1 uses for animation
					y1=y;
					x1=x;
				}else if (c>2&&k==row+1&&i==col+1){// IF RowMax-Row is greater then 2 then A , B use for animation
					x1=(x+29.0F);
					y1=(y+29.0F);
					a=OBJECT_SIZE*2;
					b=OBJECT_SIZE*2;
				}
				/*******END ANIMATION CALCULATION FOR BOMB*******/

				if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 26) {
					// Skipping keys already in object keeps a cell from being hit twice in one
					// pass; ice, grow and cactus cells go to MyIceTileChecking, and 16, -1, 0 and
					// 30 are left untouched.
					MyIceTileChecking.Draw_drawing_icecrack(k, i);// for ice and icecrack crystal removal				
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 27) {
					MyIceTileChecking.Draw_drawing_removeice(k, i);// for removing Ice and Removing Ice Crystal			
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 22) {
					MyIceTileChecking.ObsGrow(k, i);// for removing grow obstacles	
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 25) {
					MyIceTileChecking.removecactus(k, i);// for removing cactus obstacles
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] != 16 && MyLevelMatrix1.Level_Array[k][i] != -1
						&& MyLevelMatrix1.Level_Array[k][i] != 0 &&MyLevelMatrix1.Level_Array[k][i] != 30) {
					// FOR NORMAL TILE REMOVAL			
					holdHoriVerSprite(Match(k,i),k,i);
					int animation = MyLevelMatrix1.Level_Array[k][i];
					ObjectCollectingAnimation(animation);
					MyMatrixCreate.Calculate_Score(animation);
					if ((MyDrawMatchingShiftinh.LockObject.size() > 0 && !MyDrawMatchingShiftinh.LockObject.contains("" + k + i)) ||
							(MyDrawMatchingShiftinh.LockObject.size() == 0)) {
						// An unlocked cell is zeroed and appended to the object lists, which also
						// makes later bomb areas in the same pass skip it.
						MyLevelMatrix1.Level_Array[k][i] = 0;
						object_x.add(x);
						object_y.add(y);
						object.add("" + k + i);		
					} else {
						MyDrawMatchingShiftinh.LockObject.remove(MyDrawMatchingShiftinh.LockObject.indexOf("" + k + i));
						// A locked cell keeps its value; its image is removed, the lock-break
						// sprite is placed at x + 29, y + OBJECT_SIZE, and counter 12 rises up to
						// its target.
						Image actor=(Image) MyGamePlay.stage.hit(x+29.0F,y+29.0F,true);
						if (actor!=null) {
							actor.remove();
						}
						MyGamePlay.lockObjectActor = new MySpriteActor(
								TextureRegion.split(MyResourceManager.lockObjectsprite,MyResourceManager.lockObjectsprite.getWidth() / 16, MyResourceManager.lockObjectsprite.getHeight())[0],
								x+29.0F, y + OBJECT_SIZE,(MyResourceManager.lockObjectsprite.getWidth() / 16),MyResourceManager.lockObjectsprite.getHeight(),"LockActor", 25, false);
						MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.lockObjectActor);

						int search = MyLevelMatrix1.list.get(12);
						int Add_Number = MyLevelMatrix1.tarlist.get(12);
						if (search < Add_Number) {
							search = search + 1;
							MyLevelMatrix1.list.set(12, search);
							String c1 = "" + (MyLevelMatrix1.tarlist.get(12) - MyLevelMatrix1.list.get(12));
							MyGamePlay.toppnl.objtext.get(12).setText(c1);		
						}
					}
				}	
			}

		}
		// The blast is queued rather than played, so Object_Removing plays it after the line
		// sweeps finish.
		bombxanimation.add(x1);// X position fo the bomb
		bombyanimation.add(y1);// Y position for the bomb
		bombxscale.add(a);//width of the bomb
		bombyscale.add(b);//height of the bomb	
	}

	/**
	 * Plays the bomb sound unless muted and adds a blast sprite cut into 19 frames, placed at the
	 * given corner plus 29 and enlarged by a and b on top of fixed padding.
	 */
	protected static void Bomb_animation(float x1, float y1, float a, float b) {
		if (!ScreenMainPage.vol) {
			YummyCandyStory.bomb.play();
		}
		MyGamePlay.bigbomb = new MySpriteActor(
				TextureRegion.split(MyResourceManager.bigblast, MyResourceManager.bigblast.getWidth() / 19, MyResourceManager.bigblast.getHeight())[0],
				x1 + 29, y1 + 29,
				(MyResourceManager.bigblast.getWidth() / 19) + a + 107.71428571428571f,
				MyResourceManager.bigblast.getHeight() + b + 104.4f, "cactusActor", 40,false);
		MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.bigbomb);
	}

	/*
	@ LOOP TILL ROWMAX, LOOP STARTS FROM ROW , COLMAX ,COLUMN
	@Remove_bomb_HV.  METHOD USED FOR THE REMOVING THE COMMON ANIMATION OF THE BOMB, IT IS USED FOR A COMMON ANIMATION FOR BOMB.*/
	public static void Remove_bomb_HV(int row, int rowmax, int col,int cloum) {
		// Works like Remove_bomb_com, but the blast is played at once with no extra size, and the
		// image of a cleared plain cell is taken off the stage before its value changes.
		float x1=0;
		float y1=0;
		for (int k = row; k <= rowmax; k++) {
			for (int i = col; i <= cloum; i++) {
				if (MyLevelMatrix1.Level_Array[k][i] == 111 
						|| MyLevelMatrix1.Level_Array[k][i] == 222
						|| MyLevelMatrix1.Level_Array[k][i] == 333 
						|| MyLevelMatrix1.Level_Array[k][i] == 44
						|| MyLevelMatrix1.Level_Array[k][i] == 55) {
					MyGamePlay.movesOrTime += 6;
					MyGamePlay.toppnl.movesOrTimeLabel.setText("" + MyGamePlay.movesOrTime);
				}
				int reversedRow = (MyGameplayConst.ROW_COUNT - 2) - k;
				float x = (i * OBJECT_SIZE) + MyGameplayConst.STARTING_WIDTH;
				float y = (reversedRow * OBJECT_SIZE) + MyGameplayConst.STARTING_HEIGHT;

			/****ANIMATION POSITION AT THE CENTER OF THE BOMB EXPLOSION AREA****/ 
				if ((rowmax-row)>=2&&k==row+1&&i==col+1) {
					x1=x;
					y1=y;
				}
		/**** END ANIMATION OF BOMB ******/	
				if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 26) {
					MyIceTileChecking.Draw_drawing_icecrack(k, i);// for ice and icecrack crystal removal
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 27) {
					MyIceTileChecking.Draw_drawing_removeice(k, i);// for removing Ice and Removing Ice Crystal
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 22) {
					MyIceTileChecking.ObsGrow(k, i);// for removing grow Obstacles
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] == 25) {
					MyIceTileChecking.removecactus(k, i);// for removing cactus Obstacles
				}else if (!object.contains(""+k+i)&&MyLevelMatrix1.Level_Array[k][i] != 16 && MyLevelMatrix1.Level_Array[k][i] != -1
						&& MyLevelMatrix1.Level_Array[k][i] != 0 &&MyLevelMatrix1.Level_Array[k][i] != 30) {
					// FOR NORMAL TILE REMOVAL
					holdHoriVerSprite(Match(k,i),k,i);// BOMB 4 ADDITION
					float x1anim = x + 29.0F;
					float y1anim = y + 29.0F;
					Image actor=(Image) MyGamePlay.stage.hit(x1anim,y1anim,true);
					if (actor!=null) {
						actor.remove();
					}
					int animation = MyLevelMatrix1.Level_Array[k][i];
					ObjectCollectingAnimation(animation);
					MyMatrixCreate.Calculate_Score(animation);
					if ((MyDrawMatchingShiftinh.LockObject.size() > 0 && !MyDrawMatchingShiftinh.LockObject.contains("" + k + i)) ||
							(MyDrawMatchingShiftinh.LockObject.size() == 0)) {
						MyLevelMatrix1.Level_Array[k][i] = 0;
						object_x.add(x);
						object_y.add(y);
						object.add("" + k + i);
					} else {
						MyDrawMatchingShiftinh.LockObject.remove(MyDrawMatchingShiftinh.LockObject.indexOf("" + k + i));
						Image actor2=(Image) MyGamePlay.stage.hit(x1anim, y1anim,true);
						if (actor2!=null) {
							actor2.remove();
						}						
                          
						MyGamePlay.lockObjectActor = new MySpriteActor(
								TextureRegion.split(MyResourceManager.lockObjectsprite,MyResourceManager.lockObjectsprite.getWidth() / 16,MyResourceManager.lockObjectsprite.getHeight())[0],
								x1anim, y + OBJECT_SIZE,(MyResourceManager.lockObjectsprite.getWidth() / 16),MyResourceManager.lockObjectsprite.getHeight(),"LockActor",25, false);
						MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.lockObjectActor);

						int search = MyLevelMatrix1.list.get(12);
						int Add_Number = MyLevelMatrix1.tarlist.get(12);
						if (search < Add_Number) {
							search = search + 1;
							MyLevelMatrix1.list.set(12, search);
							String c1 = "" + (MyLevelMatrix1.tarlist.get(12) - MyLevelMatrix1.list.get(12));
							MyGamePlay.toppnl.objtext.get(12).setText(c1);		
						}
					}
				}
			}
		}
		// x1 and y1 are still 0 for an area shorter than three rows, so the blast then appears at
		// (29, 29).
		Bomb_animation(x1, y1, 0, 0);
	}

	/**
	 * Adds the crossing line sprite when a line clear passes over a special object of the other direction
	 */
	protected static void add_Opposite_hori_ver(int k, int j,int ed){
		// ed 1 marks a row sweep: a horizontal special on it (6, 8, 10, 12, 14) queues its column,
		// unless that column is queued, the cell is already a queued position, or a layer-two tile
		// covers it. ed 2 mirrors this, turning a vertical special on a swept column into a row
		// sweep.
		if (ed==1&&!MyGamePlay.Ver_sprite.contains(j)&&!MyGamePlay.Hori_position.contains(""+k+j)&&!MyGamePlay.Ver_position.contains(""+k+j)
				&&((MyDrawStageImages.layer2&&!MyDrawMatchingShiftinh.layer2.contains(""+k+j))||!MyDrawStageImages.layer2)&&
				(MyLevelMatrix1.Level_Array[k][j]==6||MyLevelMatrix1.Level_Array[k][j]==8||MyLevelMatrix1.Level_Array[k][j]==10
				||MyLevelMatrix1.Level_Array[k][j]==12||MyLevelMatrix1.Level_Array[k][j]==14)) {// For Normal Tile Object Of Horizontal  Sprite
			MyGamePlay.Ver_sprite.add(j);
			MyGamePlay.Ver_color.add(Match(k,j));
			MyGamePlay.Ver_position.add(""+k+j);
		}if (ed==2&&!MyGamePlay.Hori_sprite.contains(k)&&!MyGamePlay.Ver_position.contains(""+k+j)&&!MyGamePlay.Hori_position.contains(""+k+j)
				&&((MyDrawStageImages.layer2&&!MyDrawMatchingShiftinh.layer2.contains(""+k+j))||!MyDrawStageImages.layer2)&&
				(MyLevelMatrix1.Level_Array[k][j]==7||MyLevelMatrix1.Level_Array[k][j]==9||MyLevelMatrix1.Level_Array[k][j]==11
				||MyLevelMatrix1.Level_Array[k][j]==13||MyLevelMatrix1.Level_Array[k][j]==15)) {// For Normal Tile Object Of Verticle Sprite
			MyGamePlay.Hori_sprite.add(k);
			MyGamePlay.Hori_color.add(Match(k,j));
			MyGamePlay.Hori_position.add(""+k+j);
		}
	}
	/**
	 * Clears one cell crossed by a line sweep. It adds the move bonus, drops a pending glow on the
	 * cell, sends obstacles and ice to MyIceTileChecking, and takes only the tile from 16, -1 and
	 * 30. Other cells set off a clamped 3 by 3 Remove_bomb_HV blast if they hold a bomb, or queue
	 * their own line if they hold an unqueued line special. They then score, raise the colour
	 * goal, lose their image, are emptied or lose their lock, and finally lose their floor tile or
	 * arrow.
	 */
	public static void Draw_Hori_verremoving(int k, int i,int levelnumber) {
		if (MyLevelMatrix1.Level_Array[k][i] == 111
				|| MyLevelMatrix1.Level_Array[k][i] == 222
				|| MyLevelMatrix1.Level_Array[k][i] == 333
				|| MyLevelMatrix1.Level_Array[k][i] == 44
				|| MyLevelMatrix1.Level_Array[k][i] == 55) {
			MyGamePlay.movesOrTime += 6;
			MyGamePlay.toppnl.movesOrTimeLabel.setText("" + MyGamePlay.movesOrTime);
		}	
		if (hvspriteactor.size()>0&&hvposition.contains(""+k+i)) {
			int index=hvposition.indexOf(""+k+i);
			hvposition.remove(index);
			hvspriteactor.remove(index);
		}

		if (MyLevelMatrix1.Level_Array[k][i] == 16 || MyLevelMatrix1.Level_Array[k][i] == -1
				|| MyLevelMatrix1.Level_Array[k][i] == 30){// For These Cells Only The Tile Below Is Removed
			Tiles_removing(k, i);// FOR TILE REMOVAL
		}else if (MyLevelMatrix1.Level_Array[k][i] == 22){// For removing grow Obstacles
			MyIceTileChecking.ObsGrow(k, i);
		}else if (MyLevelMatrix1.Level_Array[k][i] == 25){// For removing cactus Obstacles
			MyIceTileChecking.removecactus(k, i);	
		}else if (MyLevelMatrix1.Level_Array[k][i] == 26){// for ice and icecrack crystal removal
			MyIceTileChecking.Draw_drawing_icecrack(k, i);
		}else if (MyLevelMatrix1.Level_Array[k][i] == 27){// for removing ice and removing ice crystal
			MyIceTileChecking.Draw_drawing_removeice(k, i);			
		}else{

			// A bomb cell blasts the 3 by 3 block around it, shifted inward at the edges: with
			// ROW_COUNT-2 equal to 8 and COLOUMN_COUNT-2 equal to 7, the cell (8, 7) clears rows 6
			// to 8 and columns 5 to 7.
			if (MyLevelMatrix1.Level_Array[k][i] >= 17 && MyLevelMatrix1.Level_Array[k][i] <= 21) {
				// BOMB ADDITION
				if (k+1<=ROW_COUNT-2&&k-1>=0) {
					if (i-1>=0&&i+1<=COLOUMN_COUNT-2) {
						Remove_bomb_HV(k-1,k+1,i-1,i+1);
					}else if (i==COLOUMN_COUNT-2&&i-2>=0) {//Condition For The Last Boundry Tiles  of GamePlay Panel
						Remove_bomb_HV(k-1,k+1,i-2,i);
					}else if (i==0) {//Condition For The First Boundry  Of GamePlay Panel
						// At the left edge the blast shifts right to columns 0 to 2; a board
						// narrower than three columns gets no blast.
						if (i+2<=COLOUMN_COUNT-2){
							Remove_bomb_HV(k-1,k+1,i,i+2);
						}
					}
				}else if (k==ROW_COUNT-2&&k-2>=0) {
					if (i-1>=0&&i+1<=COLOUMN_COUNT-2) {
						Remove_bomb_HV(k-2,k,i-1,i+1);
					}else if (i==COLOUMN_COUNT-2&&i-2>=0) {//Condition For The Last Boundry Tiles  of GamePlay Panel
						Remove_bomb_HV(k-2,k,i-2,i);
					}else if (i==0) {//Condition For The First Boundry  Of GamePlay Panel
						if (i+2<=COLOUMN_COUNT-2){
							Remove_bomb_HV(k-2,k,i,i+2);
						}
					}
				}else if (k+2<=ROW_COUNT-2&&k==0) {
					if (i-1>=0&&i+1<=COLOUMN_COUNT-2) {
						Remove_bomb_HV(k,k+2,i-1,i+1);
					}
					if (i==COLOUMN_COUNT-2&&i-2>=0) {//Condition For The Last Boundry Tiles  of GamePlay Panel
						Remove_bomb_HV(k,k+2,i-2,i);
					}else if (i==0) {//Condition For The First Boundry  Of GamePlay Panel
						if (i+2<=COLOUMN_COUNT-2){
							Remove_bomb_HV(k,k+2,i,i+2);
						}
					}
				}
			}else if (MyLevelMatrix1.Level_Array[k][i] == 6 || MyLevelMatrix1.Level_Array[k][i] == 8 
					|| MyLevelMatrix1.Level_Array[k][i] == 10 || MyLevelMatrix1.Level_Array[k][i] == 12 
					|| MyLevelMatrix1.Level_Array[k][i] == 14) {// For Normal Tile Object Of Horizantol Sprite

				if (!MyGamePlay.Hori_sprite.contains(k)) {// For The First Time In Horizontal Sprite
					MyGamePlay.Hori_sprite.add(k);
					MyGamePlay.Hori_color.add(Match(k,i));
					MyGamePlay.Hori_position.add(""+k+i);
				} 
			}else if (MyLevelMatrix1.Level_Array[k][i] == 7 
					|| MyLevelMatrix1.Level_Array[k][i] == 9||  MyLevelMatrix1.Level_Array[k][i] == 11 ||  MyLevelMatrix1.Level_Array[k][i] == 13
					|| MyLevelMatrix1.Level_Array[k][i] == 15) {// For Normal Tile Object Of Verticle Sprite
				if (!MyGamePlay.Ver_sprite.contains(i)) {// For The First Time In Verticle Sprite
					MyGamePlay.Ver_sprite.add(i);
					MyGamePlay.Ver_color.add(Match(k,i));
					MyGamePlay.Ver_position.add(""+k+i);
				} 
			}

			// When a bomb's own blast has already emptied its unlocked cell, the value reads 0
			// here and the cell is not scored a second time.
			if (MyLevelMatrix1.Level_Array[k][i] != 0) {

				// For Animation Of The Collection Of Objects
				int animation = MyLevelMatrix1.Level_Array[k][i];
				ObjectCollectingAnimation(animation);
				MyMatrixCreate.Calculate_Score(animation);// SCORE CALCULATION

				// y1 here is the flipped screen row, not a pixel value; x and y are the cell's
				// pixel corner.
				int y1 = (MyGameplayConst.ROW_COUNT - 2) - k;
				float x = (i * OBJECT_SIZE) + MyGameplayConst.STARTING_WIDTH;
				float y = (y1 * OBJECT_SIZE) + MyGameplayConst.STARTING_HEIGHT;

				float x1anim = x + 29.0F;
				float y1anim = y + 29.0F;

				Image actor=(Image) MyGamePlay.stage.hit(x1anim,y1anim,true);
				if (actor!=null) {
					actor.remove();
				}

				if((MyDrawMatchingShiftinh.LockObject.size() > 0
						&& !MyDrawMatchingShiftinh.LockObject.contains("" + k + i))||
						(MyDrawMatchingShiftinh.LockObject.size() == 0)){
					MyLevelMatrix1.Level_Array[k][i] = 0;
				}else{
					MyDrawMatchingShiftinh.LockObject.remove(MyDrawMatchingShiftinh.LockObject.indexOf("" + k + i));//add lock object
					MyGamePlay.lockObjectActor = new MySpriteActor(
							TextureRegion.split(MyResourceManager.lockObjectsprite,MyResourceManager.lockObjectsprite.getWidth() / 16,MyResourceManager.lockObjectsprite.getHeight())[0],
							x1anim, y1anim - 96.66667F,(MyResourceManager.lockObjectsprite.getWidth() / 16),MyResourceManager.lockObjectsprite.getHeight(),"LockActor", 25, false);
					MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.lockObjectActor);

					int search = MyLevelMatrix1.list.get(12);
					int Add_Number = MyLevelMatrix1.tarlist.get(12);
					if (search < Add_Number) {
						search = search + 1;
						MyLevelMatrix1.list.set(12, search);
						String b1 = "" + (MyLevelMatrix1.tarlist.get(12) - MyLevelMatrix1.list.get(12));
						MyGamePlay.toppnl.objtext.get(12).setText(b1);		
					}
				}

			}

			/*FOR TILE REMOVAL*/
			Tiles_removing(k, i);

		}

	}
	/**
	 * Queues a cross from one cell: row k as a row sweep and column i as a column sweep, each
	 * added if not already queued. If the row was already queued, a horizontal special on the cell
	 * may first become a column sweep through add_Opposite_hori_ver.
	 */
	protected static void Add_Row_Col_Sprite(int k, int i){
		if (!MyGamePlay.Hori_sprite.contains(k)) {
			MyGamePlay.Hori_sprite.add(k);
			MyGamePlay.Hori_color.add(Match(k,i));
			MyGamePlay.Hori_position.add(""+k+i);
		} else if (!MyGamePlay.Ver_sprite.contains(i)) {
			add_Opposite_hori_ver(k,i,1);
		} 				
		if (!MyGamePlay.Ver_sprite.contains(i)) {
			MyGamePlay.Ver_sprite.add(i);
			MyGamePlay.Ver_color.add(Match(k,i));
			MyGamePlay.Ver_position.add(""+k+i);
		}else if (!MyGamePlay.Hori_sprite.contains(k)) {
			add_Opposite_hori_ver(k,i,2);
		}
	}

	/**
	 * If ObsGrowx holds entries, starts the grow-obstacle sprite and clears obsGrowAdded.
	 * Otherwise, once obsGrowAdded is set, it picks a random obstacle and spreads from it, trying
	 * the next ones in wrapping order. With four obstacles and a random start of 2, it tries 2, 3,
	 * 0 and 1 and stops at the first that spreads.
	 */
	private static void Draw_Grow_Obstacle() {
		if (ObsGrowx.size()>0&&MyDrawStageImages.GrowObsPos.size()>0) {
			MyGamePlay.myObsGrowSprite = new MyObsGrowSprite();
			MyGamePlay.obsGrow = true;
			MyGamePlay.obsGrowAdded=false;
		}else if (ObsGrowx.size()==0&&MyGamePlay.obsGrowAdded&&MyDrawStageImages.GrowObsPos.size()>0){
			MyGamePlay.obsGrowAdded=false;
			// The random index assumes GrowObsRw and GrowObsCl are not empty and are the same
			// length; Calculation appends to both together.
			int a= ran.nextInt(MyDrawStageImages.GrowObsRw.size());
			int k=MyDrawStageImages.GrowObsRw.get(a);
			int i=MyDrawStageImages.GrowObsCl.get(a);
			// From a random one, the obstacles are tried in turn until one of them spreads or all
			// have been tried.
			for (int tried=1; growMatch(k,i)&&tried<MyDrawStageImages.GrowObsRw.size(); tried++){
				int j=(a+tried)%MyDrawStageImages.GrowObsRw.size();
				k=MyDrawStageImages.GrowObsRw.get(j);
				i=MyDrawStageImages.GrowObsCl.get(j);
			}
		}
	}
	/**
	 * Spreads obstacle (k, i) into the first neighbour, in the order up, down, left, right, that
	 * is unlocked and holds a value from 1 to 5, and returns false. It returns true when no
	 * neighbour qualifies, which tells Draw_Grow_Obstacle to try the next obstacle.
	 */
	private static boolean growMatch(int k, int i) {
		if (k-1>=0&&(MyDrawMatchingShiftinh.LockObject.size()>0&&!MyDrawMatchingShiftinh.LockObject.contains(""+(k-1)+i)||(MyDrawMatchingShiftinh.LockObject.size()==0))
				&&MyLevelMatrix1.Level_Array[k-1][i]>0&&MyLevelMatrix1.Level_Array[k-1][i]<=5){
			Calculation(k-1,i);
		}else if (k+1<=ROW_COUNT-1&&(MyDrawMatchingShiftinh.LockObject.size()>0&&!MyDrawMatchingShiftinh.LockObject.contains(""+(k+1)+i)||(MyDrawMatchingShiftinh.LockObject.size()==0))
				&&MyLevelMatrix1.Level_Array[k+1][i]>0&&MyLevelMatrix1.Level_Array[k+1][i]<=5){
			Calculation(k+1,i);
		}else if (i-1>=0&&(MyDrawMatchingShiftinh.LockObject.size()>0&&!MyDrawMatchingShiftinh.LockObject.contains(""+k+(i-1))||(MyDrawMatchingShiftinh.LockObject.size()==0))
				&&MyLevelMatrix1.Level_Array[k][i-1]>0&&MyLevelMatrix1.Level_Array[k][i-1]<=5){
			Calculation(k,i-1);
		}else if (i+1<=COLOUMN_COUNT-1&&(MyDrawMatchingShiftinh.LockObject.size()>0&&!MyDrawMatchingShiftinh.LockObject.contains(""+k+(i+1))||(MyDrawMatchingShiftinh.LockObject.size()==0))
				&&MyLevelMatrix1.Level_Array[k][i+1]>0&&MyLevelMatrix1.Level_Array[k][i+1]<=5){
			Calculation(k,i+1);
		}else{
			return true;
		}

		return false;
	}
	/**
	 * Turns cell (k, i) into a grow obstacle: removes its image, sets it to 22, appends it to the
	 * three grow lists, and adds a 15-frame growing sprite that carries the obstacle image;
	 * growingfinished is set afterwards.
	 */
	private static void Calculation(int k, int i) {
		int a=(MyGameplayConst.ROW_COUNT-2)-k;
		float x=(i*OBJECT_SIZE)+STARTING_WIDTH;
		float y=(a*OBJECT_SIZE)+STARTING_HEIGHT;
		float s=x+29.0F;
		float t=y+29.0F;
		Image actor=(Image) MyGamePlay.stage.hit(s,t,true);
		if (actor!=null) {
			actor.remove();
		}
		MyLevelMatrix1.Level_Array[k][i]=22;
		MyDrawStageImages.GrowObsCl.add(i);// Column Position Of Obstacle
		MyDrawStageImages.GrowObsRw.add(k);// Row Position Of Obstacle
		MyDrawStageImages.GrowObsPos.add(""+k+i);
		TextureRegion texture=MyMatrixCreate.getTexture(MyResourceManager.gameplaychar,"obsgrow");
		Image image=new Image(texture);
		image.setBounds(x, y, OBJECT_SIZE, OBJECT_SIZE);
		MyGamePlay.growingfinished=true;

		MyGamePlay.obsgrow=new MyObsSpriteActor(
				TextureRegion.split(MyResourceManager.obstacleGrow, (MyResourceManager.obstacleGrow.getWidth()/15), MyResourceManager.obstacleGrow.getHeight())[0],
				s,t,(MyResourceManager.obstacleGrow.getWidth()/15), MyResourceManager.obstacleGrow.getHeight(),
				"ObstacleActor",35,false,image);
		MyGamePlay.ObjectCollectionstage.addActor(MyGamePlay.obsgrow);
	}
	/**
	 * Swaps the image at a cell for a row or column special texture chosen with equal odds, since
	 * nextInt(2) + 1 gives 1 or 2; the matrix value is not changed here.
	 */
	protected static void Convert_Row_Col_Sprite(int level_number,int k, int i) {
		int a=(MyGameplayConst.ROW_COUNT-2)-k;
		float x=(i*OBJECT_SIZE)+STARTING_WIDTH;
		float y=(a*OBJECT_SIZE)+STARTING_HEIGHT;
		float s=x+29.0F;
		float t=y+29.0F;
		Image actor =(Image) MyGamePlay.stage.hit(s,t, true);
		if (actor!=null) {
			actor.remove();
		}
		TextureRegion tex1 = new TextureRegion();
		int e=ran.nextInt(2)+1;
		if (e==1) {
			tex1 = MyFindAllTextureimage.Row_ObjectSprite(level_number, k, i);	
		}else if (e==2) {
			tex1 = MyFindAllTextureimage.Col_ObjectSprite(level_number, k, i);
		}
		Image im = new Image(tex1);
		im.setBounds(x, y, OBJECT_SIZE, OBJECT_SIZE);
		stage.addActor(im);
	}
}
