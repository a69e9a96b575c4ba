package com.brinelor;

/**
 * The fall and refill of the board after a removal, then the next cascade check.
 */
public class MyAnimation {
	public MyAnimation(int levelnumber) {
	}
}
