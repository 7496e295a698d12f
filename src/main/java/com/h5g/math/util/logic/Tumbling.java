/*
 * Runs cascades: scatter wins mark cells in a pop matrix, a matrix with any marked cell is stored
 * on the spin record, and doTumbling drops the kept symbols and refills the window from the strip,
 * returning the new stops.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;

import java.util.List;

public class Tumbling {
	public static void updatePopMatrixForScatters(boolean[][] popMatrix, List<Outcome> wins) {
		for (Outcome win : wins) {
			if (win instanceof ScatterOutcome) {
				for (int[] position : ((ScatterOutcome) win).getPositions()) {
					popMatrix[position[0]][position[1]] = true;
				}
			}
		}
	}

	public static boolean doesTumblingOccur(boolean[][] popMatrix, SpinRecord spin) {
		for (boolean[] reel : popMatrix) {
			for (boolean popped : reel) {
				if (popped) {
					spin.setPopMatrix(popMatrix);
					return true;
				}
			}
		}
		return false;
	}

	// The kept symbols fall to the bottom; the emptied top rows come from the strip above the stop.
	public static int[] doTumbling(byte[][] window, int[] stops, byte[][] strips, boolean[][] popMatrix) {
		int[] newStops = new int[stops.length];
		for (int reel = 0; reel < window.length; reel++) {
			int length = strips[reel].length;
			int bottom = window[reel].length;
			for (int row = window[reel].length - 1; row >= 0; row--) {
				if (!popMatrix[reel][row]) {
					window[reel][--bottom] = window[reel][row];
				}
			}
			// Stops move back by the number of emptied rows; for stop 0 on a strip of 10 with two
			// cells popped, the new stop is 8, so rows 0 and 1 read strip positions 8 and 9.
			newStops[reel] = Math.floorMod(stops[reel] - bottom, length);
			for (int row = 0; row < bottom; row++) {
				window[reel][row] = strips[reel][(newStops[reel] + row) % length];
			}
		}
		return newStops;
	}
}
