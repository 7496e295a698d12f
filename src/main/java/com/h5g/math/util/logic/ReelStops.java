/*
 * Chooses reel stops: random for each reel, or from the request's gaffe rows taken modulo each
 * strip length.
 */
package com.h5g.math.util.logic;

import java.util.Random;

public class ReelStops {
	public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
		int[] stops = new int[numberOfReels];
		for (int reel = 0; reel < numberOfReels; reel++) {
			stops[reel] = rng.nextInt(strips[reel].length);
		}
		return stops;
	}

	public static int[] gaffeBaseStops(int[][] gaffe, byte[][] strips) { return gaffeStops(gaffe[0], strips); }

	// Gaffe row 1 + spin, or random stops when the gaffe has no such row.
	public static int[] gaffeBonusStops(int[][] gaffe, byte[][] strips, int spin, Random rng, int numberOfReels) {
		// A gaffe of two rows forces the base spin and free spin 0; free spin 1 gets random stops.
		return spin + 1 < gaffe.length ? gaffeStops(gaffe[spin + 1], strips) : randomStops(rng, numberOfReels, strips);
	}

	private static int[] gaffeStops(int[] row, byte[][] strips) {
		int[] stops = new int[row.length];
		for (int reel = 0; reel < row.length; reel++) {
			// A stop of 7 on a strip of 5 symbols becomes 2.
			stops[reel] = row[reel] % strips[reel].length;
		}
		return stops;
	}
}
