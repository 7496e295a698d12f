/*
 * Draws a value from one row, with probability in proportion to its weight.
 */
package com.h5g.math.util;

import java.util.Random;

public class WeightedTable {
	private int[][] values;
	private int[][] weights;

	public int drawValue(int row, Random rng) {
		int total = 0;
		for (int weight : weights[row]) {
			total += weight;
		}
		// With weights {1,3}, a draw of 0 gives index 0 and draws 1 to 3 give index 1.
		int draw = rng.nextInt(total);
		int i = 0;
		while (draw >= weights[row][i]) {
			draw -= weights[row][i++];
		}
		return values[row][i];
	}
}
