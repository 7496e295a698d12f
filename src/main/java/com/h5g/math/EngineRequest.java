package com.h5g.math;

import com.h5g.math.util.beans.Bet;

public class EngineRequest {
	private Bet bet;
	/**
	 * Rows beyond the free spins played are not used; missing rows fall back to random stops.
	 */
	private int[][] gaffe; // forced stops: row 0 the base spin, row 1 + n free spin n
	private boolean journey;

	public Bet getBet() { return bet; }

	public int[][] getGaffe() { return gaffe; }

	public boolean isJourney() { return journey; }
}
