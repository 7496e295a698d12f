/*
 * Base of a win: the symbol type and count, plus the credits and free spins awarded, both zero
 * until set.
 */
package com.h5g.math.util.beans.outcome;

public abstract class Outcome {
	private int type;
	private int count;
	private long creditsValue;
	/**
	 * SpinRecord.getSpinsWon sums this over a record's outcomes.
	 */
	private int spinsValue;

	protected Outcome(int type, int count) {
		this.type = type;
		this.count = count;
	}

	public int getType() { return type; }

	public long getCreditsValue() { return creditsValue; }

	public int getSpinsValue() { return spinsValue; }

	public void setCreditsValue(long creditsValue) { this.creditsValue = creditsValue; }

	public void setSpinsValue(int spinsValue) { this.spinsValue = spinsValue; }
}
