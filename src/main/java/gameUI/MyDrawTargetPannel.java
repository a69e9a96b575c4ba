package gameUI;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

/**
 * The goals of a level, picture and count, for the ready panel.
 */
public class MyDrawTargetPannel {
	public static Group targetPannel(int count, ArrayList<Integer> targetImage, int leveltargetx, int leveltargety,
			ArrayList<Integer> tarlist) {
		return new Group();
	}
}
