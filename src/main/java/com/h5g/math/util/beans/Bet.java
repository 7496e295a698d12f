/*
 * A request's stake: a credit multiplier and the number of lines played.
 */
package com.h5g.math.util.beans;

public class Bet {
	private long multiplier;
	private int linesPlayed;

	public long getMultiplierAsLong() { return multiplier; }

	public int getLinesPlayed() { return linesPlayed; }
}
