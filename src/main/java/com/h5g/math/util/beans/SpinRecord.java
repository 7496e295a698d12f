/*
 * One spin or tumble step: its stops, a copy of its window, whether it is a free spin, its
 * outcomes, and a pop matrix if cells popped. Spins won is the sum of the outcomes' spins values,
 * and any positive total counts as a bonus trigger.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {
	private int[] stops;
	private int[][] visibleWindow;
	private boolean bonus;
	private List<Outcome> wins = new ArrayList<Outcome>();
	private boolean[][] popMatrix;

	/**
	 * The clone means later changes to the caller's stops array leave this record unchanged.
	 */
	public SpinRecord(int[] stops) { this.stops = stops.clone(); }

	// A copy, as ints for the JSON: tumbling changes the window in place.
	public void setVisibleWindow(byte[][] window) {
		visibleWindow = new int[window.length][];
		for (int reel = 0; reel < window.length; reel++) {
			visibleWindow[reel] = new int[window[reel].length];
			for (int row = 0; row < window[reel].length; row++) {
				visibleWindow[reel][row] = window[reel][row];
			}
		}
	}

	public void setIsBonus() { bonus = true; }

	public boolean isBonus() { return bonus; }

	public void addOutcome(Outcome outcome) { wins.add(outcome); }

	public void addOutcomes(List<Outcome> outcomes) { wins.addAll(outcomes); }

	public List<Outcome> getWins() { return wins; }

	public int getSpinsWon() {
		int spinsWon = 0;
		for (Outcome win : wins) {
			spinsWon += win.getSpinsValue();
		}
		return spinsWon;
	}

	public boolean bonusTriggered() { return getSpinsWon() > 0; }

	/**
	 * Null unless Tumbling.doesTumblingOccur found a popped cell; CriteriaCount reads null as no
	 * tumble.
	 */
	public boolean[][] getPopMatrix() { return popMatrix; }

	public void setPopMatrix(boolean[][] popMatrix) { this.popMatrix = popMatrix; }
}
