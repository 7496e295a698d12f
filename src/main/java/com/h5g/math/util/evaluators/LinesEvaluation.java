/*
 * Precomputes each step of a payline walk so that evaluation needs only table lookups; a symbol of
 * basic type 0 acts as wild.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Symbol;

public class LinesEvaluation {
	// [reel][symbol][type][count][wilds][wildReels]: the state once the symbol lands after the earlier reels' state.
	public static EvalStruct[][][][][][] generatePaytable(Symbol[] symbols, int[][] pays, int numberOfReels, int maxOfAKind) {
		EvalStruct[][][][][][] table = new EvalStruct[numberOfReels][symbols.length][pays.length][maxOfAKind + 1][maxOfAKind + 1][maxOfAKind + 1];
		for (int r = 0; r < numberOfReels; r++) {
			for (int s = 0; s < symbols.length; s++) {
				int basic = symbols[s].getBasicType();
				int wild = basic == 0 ? 1 : 0;
				for (int t = 0; t < pays.length; t++) {
					// Count runs only to r, because at reel r at most r earlier reels matched;
					// wilds never exceed count and wild reels never exceed wilds, so other cells
					// stay null.
					for (int c = 0; c <= r; c++) {
						for (int w = 0; w <= c; w++) {
							for (int wr = 0; wr <= w; wr++) {
								// leading wilds take the first other symbol's type
								boolean onlyWilds = wr == c;
								// A match raises the count and continues unless this is the last
								// reel; for type t with count 2, a different non-wild gives (t, 2,
								// w, wr, 0), which ends the line.
								table[r][s][t][c][w][wr] = wild == 1 || onlyWilds || basic == t
									? new EvalStruct(onlyWilds && wild == 0 ? basic : t, c + 1, w + wild, onlyWilds ? wr + wild : wr, r < numberOfReels - 1 ? 1 : 0)
									: new EvalStruct(t, c, w, wr, 0);
							}
						}
					}
				}
			}
		}
		return table;
	}
}
