/*
 * A scatter win that carries the window cells that formed it, which tumbling then pops.
 */
package com.h5g.math.util.beans.outcome;

import java.util.List;

public class ScatterOutcome extends Outcome {
	private List<int[]> positions; // {reel, row}

	public ScatterOutcome(int type, int count, List<int[]> positions) {
		super(type, count);
		this.positions = positions;
	}

	public List<int[]> getPositions() { return positions; }
}
