package com.brinelor;

/**
 * Plays the grow obstacles' sprite after a move that hit one.
 */
public class MyObsGrowSprite {
	public MyObsGrowSprite() {
	}
}
