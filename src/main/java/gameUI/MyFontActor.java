package gameUI;

import com.brinelor.YummyCandyStory;

import utility.MyFontUtillity;

/**
 * Text in the ready panel's font.
 */
public class MyFontActor extends MyFontUtillity {
	public MyFontActor(float x, float y, String text, int align, float scale) {
		super(YummyCandyStory.fontReadyTarget, x, y, text, align, scale);
	}
}
