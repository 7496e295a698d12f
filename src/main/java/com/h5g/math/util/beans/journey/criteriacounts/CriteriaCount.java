package com.h5g.math.util.beans.journey.criteriacounts;

import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.List;

public class CriteriaCount {
	private int spins;
	/**
	 * Indexed by basic type but sized by the symbol count, so every basic type must be below that
	 * count.
	 */
	private int[] typeWins; // per basic type, the outcomes that paid credits

	public CriteriaCount(List<SpinRecord> records, Symbol[] symbols) {
		spins = records.size();
		typeWins = new int[symbols.length];
		for (SpinRecord record : records) {
			for (Outcome win : record.getWins()) {
				if (win.getCreditsValue() > 0) {
					typeWins[symbols[win.getType()].getBasicType()]++;
				}
			}
		}
	}

	// A record after one of its kind (base or bonus) that popped is a tumble step, not a spin.
	public static void modifyTumblingCriteriaCount(EngineResponse response) {
		boolean[] popped = new boolean[2];
		for (SpinRecord record : response.getSpins()) {
			int kind = record.isBonus() ? 1 : 0;
			if (popped[kind]) {
				response.getCriteriaCount().spins--;
			}
			// Set after the check, because each record only affects the next one of its kind.
			popped[kind] = record.getPopMatrix() != null;
		}
	}
}
