/*
 * A win on one payline, named by its index.
 */
package com.h5g.math.util.beans.outcome;

public class PaylineOutcome extends Outcome {
	private int payline;

	public PaylineOutcome(int payline, int type, int count) {
		super(type, count);
		this.payline = payline;
	}
}
