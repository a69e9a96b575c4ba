package gameUI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.brinelor.MyLevelMatrix1;
import com.brinelor.MyResourceManager;

import java.util.ArrayList;

import priviLin.MyMatrixCreate;

/**
 * The goals of a level, picture and count, for the ready panel.
 */
public class MyDrawTargetPannel {
	/** count goals in a row from leveltargetx, 80 apart, each with its target under it. */
	public static Group targetPannel(int count, ArrayList<Integer> targetImage, int leveltargetx, int leveltargety,
			ArrayList<Integer> tarlist) {
		Group group = new Group();
		for (int i = 0; i < count; i++) {
			int goal = targetImage.get(i);
			Image image = new Image(MyMatrixCreate.getTexture(MyResourceManager.gameplaychar, MyLevelMatrix1.GOAL_REGION[goal]));
			image.setBounds(leveltargetx + i * 80, leveltargety, 58, 58);
			group.addActor(image);
			group.addActor(new MyFontActor(leveltargetx + i * 80 + 29, leveltargety - 8, "" + tarlist.get(goal), Align.center, 1));
		}
		return group;
	}
}
