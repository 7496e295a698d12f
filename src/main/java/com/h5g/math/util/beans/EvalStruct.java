/*
 * Immutable state of a payline walk after some reels: the paying type, the matched count, the
 * wilds counted and the leading wild reels.
 */
package com.h5g.math.util.beans;

public class EvalStruct {
	private final int type;
	private final int count;
	private final int wilds;
	private final int wildReels;
	private final int continueToLink; // 1: walk on to the next reel; 0: the line ends here

	public EvalStruct(int type, int count, int wilds, int wildReels, int continueToLink) {
		this.type = type;
		this.count = count;
		this.wilds = wilds;
		this.wildReels = wildReels;
		this.continueToLink = continueToLink;
	}

	public int getType() { return type; }

	public int getCount() { return count; }

	public int getWilds() { return wilds; }

	public int getWildReels() { return wildReels; }

	public int getContinueToLink() { return continueToLink; }

	/**
	 * Returns the same value as getCount, because the matched count is also the number of reels
	 * matched.
	 */
	public int getReels() { return count; }
}
