/*
 * Collects the spin records of one request in order and, only for journey requests, builds a
 * criteria count from them; otherwise the count stays null.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.journey.criteriacounts.CriteriaCount;

import java.util.ArrayList;
import java.util.List;

public class EngineResponse {
	private List<SpinRecord> spins = new ArrayList<SpinRecord>();
	private CriteriaCount criteriaCount;

	public void addSpin(SpinRecord spin) { spins.add(spin); }

	public List<SpinRecord> getSpins() { return spins; }

	public CriteriaCount getCriteriaCount() { return criteriaCount; }

	/**
	 * Call only after every spin is added, because the count reads the list as it stands at that
	 * moment.
	 */
	public void countCriteria(EngineRequest request, Symbol[] symbols) {
		if (request.isJourney()) {
			criteriaCount = new CriteriaCount(spins, symbols);
		}
	}
}
