package com.h5g.math.util;

public class ArrayHelper {
	// The given values in row order, so that a config may list the pays as rows or as one flat row.
	public static int[][] reParseIntPaytable(int[][] pays, int numberOfSymbols, int maxOfAKind) {
		int[][] table = new int[numberOfSymbols][maxOfAKind];
		int i = 0;
		for (int[] row : pays) {
			for (int pay : row) {
				table[i / maxOfAKind][i % maxOfAKind] = pay;
				i++;
			}
		}
		return table;
	}
}
