package utility;

import com.brinelor.GdxScreen;

/**
 * The level map.
 */
public class MyLevelPageScrollY extends GdxScreen {
	/** The ready panel was closed: the map takes touches again. */
	public static void touchEnable() {
	}
}
