/*
 * Spins a tumbling line-pay slot with scatter-triggered free spins and returns every spin and
 * tumble step in one EngineResponse. initializeEngine must run first, since it builds the pays
 * table and the linked paytable that doSpin reads. doSpin repeatedly evaluates the window with
 * evaluateForTumbling and evaluateBonus, marks winning cells in a pop matrix, and calls Tumbling
 * to refill them until nothing pops. A base step that triggers the bonus plays its free spins,
 * with their own tumbling, before the base tumble continues.
 */
package com.h5g.math.games.fortoffortunes;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.journey.criteriacounts.CriteriaCount;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.Tumbling;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.List;

public class FortOfFortunes extends SlotEngine {
	// Variables
	private int[][] pays;
	/**
	 * Linked line-evaluation states indexed as [reel][symbol][type][count][wilds][wildReels]; each
	 * entry gives the state used to look up the next reel.
	 */
	private EvalStruct[][][][][][] paytable;
	private int bonusSymbolType;
	private int numBonusToTrigger;
	private int bonusEntryAward;
	
	private WeightedTable bonusAwardWeights; // drawn value is the number of free spins awarded.

	
	@Override
	public void initializeEngine() {
		// The pays table is reshaped in place first because the paytable generation on the next
		// line reads it through getPays().
		setPays(ArrayHelper.reParseIntPaytable(getPays(), getNumberOfSymbols(), getMaxOfAKind()));
		paytable = LinesEvaluation.generatePaytable(getSymbols(), getPays(), getNumberOfReels(), getMaxOfAKind());
		defaultVisibleWindow = VisibleWindow.generateVisibleWindow(getDefaultReelStops(),
				getReelStrips(), getNumberOfReels(), getNumberOfStops());
		
	}

	@Override
	public EngineResponse doSpin(EngineRequest request) {
		EngineResponse response = new EngineResponse();
		// A gaffe request forces the base stops; otherwise each reel gets a random stop from the
		// engine RNG.
		int[] stops = request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips()) :
			ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), 
			getNumberOfReels(), getNumberOfStops());
		
		/* needed for tumbling! */
		boolean tumbling;
		do {
			// A fresh pop matrix per tumble step means only the current step's wins are removed.
			boolean[][] popMatrix = new boolean[getNumberOfReels()][getNumberOfStops()];
			SpinRecord baseSpin = new SpinRecord(stops);
			baseSpin.setVisibleWindow(visibleWindow);
			baseSpin.addOutcomes(FortOfFortunes.evaluateForTumbling(visibleWindow, request.getBet(), getPaylines(),
				getPaytable(), getPays(), popMatrix));
			evaluateBonus(baseSpin, visibleWindow);
			// Scatter wins from evaluateBonus are added to the cells marked by line wins, so bonus
			// symbols also pop.
			Tumbling.updatePopMatrixForScatters(popMatrix, baseSpin.getWins());
			tumbling = Tumbling.doesTumblingOccur(popMatrix, baseSpin);
			response.addSpin(baseSpin);
			// The check runs on every tumble step, so a trigger on any cascade plays its full set
			// of free spins before the base tumble resumes.
			if (baseSpin.bonusTriggered()) {
				for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
					// Under a gaffe, the free-spin index selects which forced bonus stops to use.
					int[] bonusStops = request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(),
						getBonusReelStrips(), spin, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(),
						getNumberOfReels(), getBonusReelStrips());
					byte[][] bonusVisibleWindow = VisibleWindow.generateVisibleWindow(bonusStops, getBonusReelStrips(), 
						getNumberOfReels(), getNumberOfStops());
					
					boolean bonusTumbling;
					do {
						boolean[][] bonusPopMatrix = new boolean[getNumberOfReels()][getNumberOfStops()];
						SpinRecord bonusSpin = new SpinRecord(bonusStops);
						bonusSpin.setIsBonus();
						bonusSpin.setVisibleWindow(bonusVisibleWindow);
						
						/* replace bonus symbols with symbol 0 before evaluating */
						Replacement.replaceSymbolByAnother(bonusVisibleWindow, getBonusSymbolType(), 0);
						
						bonusSpin.addOutcomes(FortOfFortunes.evaluateForTumbling(bonusVisibleWindow, request.getBet(), getPaylines(),
							getPaytable(), getPays(), bonusPopMatrix));
						// Free spins skip evaluateBonus, so bonus symbols cannot retrigger and
						// they were already replaced with symbol 0 for line evaluation.
						bonusTumbling = Tumbling.doesTumblingOccur(bonusPopMatrix, bonusSpin);
						response.addSpin(bonusSpin);
						if (bonusTumbling) {
							// The window array is not reassigned, so the next pass evaluates
							// whatever doTumbling leaves in it, together with the returned stops.
							bonusStops = Tumbling.doTumbling(bonusVisibleWindow, bonusStops, getBonusReelStrips(), bonusPopMatrix);
						} 
					}
					while (bonusTumbling);
				}
			}
			
			if (tumbling) {
				stops = Tumbling.doTumbling(visibleWindow, stops, getReelStrips(), popMatrix);
			}
		} 
		while (tumbling);
		// Criteria are counted once over all collected spins, after both tumble loops have ended.
		response.countCriteria(request, getSymbols());
		
		/*
		 * For journeys, adjust the criteria counts for tumbling.
		 */
		if (request.isJourney()) {
			CriteriaCount.modifyTumblingCriteriaCount(response);
		}
		return response;
	}
	
	/**
	 * Walks each payline left to right through the linked paytable, collects a PaylineOutcome for
	 * each paying line and marks its winning cells in popMatrix for tumbling.
	 */
	public static List<Outcome> evaluateForTumbling(byte[][] visibleWindow, Bet bet,
			byte[][] paylines, EvalStruct[][][][][][] paytable, int[][] pays, boolean[][] popMatrix) {
		List<Outcome> wins = new ArrayList<Outcome>();
		
		int payline;
		byte reel;
		EvalStruct entry;
		for (payline = 0; payline < paylines.length; payline++) {
			/* current reel */
			reel = 0;
			
			/* start by calling entry point for paytable */
			entry = paytable[0][visibleWindow[0][paylines[payline][0]]][0][0][0][0];
			do {
				/* get next entry */
				reel++;
				// The symbol on this reel plus the previous entry's type, count, wilds and
				// wild-reel state select the next entry, so one symbol running across three reels
				// passes through three chained lookups.
				entry = paytable[reel][visibleWindow[reel][paylines[payline][reel]]][entry.getType()][entry.getCount()][entry.getWilds()][entry.getWildReels()];
			}
			/*
			 * keep walking while the entry links on to the next reel.
			 */
			while (entry.getContinueToLink() == 1);
			
			// Counts are 1-based and pay columns 0-based, so a 3-of-a-kind reads pays[type][2].
			int lineWin = pays[entry.getType()][entry.getCount()-1];
			if (lineWin > 0) {
				// The multiplier is a long, so a large pay times a large bet multiplier
				// cannot overflow int.
				long multipliedWin = lineWin * bet.getMultiplierAsLong();
				
				/* win to add */
				PaylineOutcome thisWin = new PaylineOutcome(payline, entry.getType(),
					entry.getCount());
				// Every paying line is recorded and popped, but only lines below the number played
				// get a credit value.
				if (payline < bet.getLinesPlayed()) {
					thisWin.setCreditsValue(multipliedWin);
				}
				
				wins.add(thisWin);
								
				/* add successful positions to popMatrix */
				for (reel = 0; reel < entry.getReels(); reel++) {
					popMatrix[reel][paylines[payline][reel]] = true;
				}
			}
		}

		return wins;
	}

	/**
	 * Sums each bonus symbol's quantity over the whole window, so a symbol with quantity 2 counts
	 * twice. When the total reaches the trigger count, it adds a scatter outcome listing every
	 * bonus position, with a weighted draw for the spins awarded.
	 */
	public void evaluateBonus(SpinRecord spin, byte[][] visibleWindow) {
		/* we are evaluating bonus. */
		int r;
		int c;
		
		int triggerCount = 0;
		
		List<int[]> bonusPairs = new ArrayList<int[]>();

		/* for each position in the visible window... */
		for (r = 0; r < visibleWindow.length; r++) {
			for (c = 0; c < visibleWindow[r].length; c++) {
				if (getSymbols()[visibleWindow[r][c]].getBasicType() == getBonusSymbolType()) {
						/*
						 * count the bonus symbol and record its position.
						 */
						triggerCount += getSymbols()[visibleWindow[r][c]].getQuantity();
						bonusPairs.add(new int[] {r, c});
				}
			}
		
		}
		if (triggerCount >= getNumBonusToTrigger()) {
			ScatterOutcome bonusWin = new ScatterOutcome(getBonusSymbolType(), triggerCount, bonusPairs);
			// The weighted draw from table 0 uses the engine RNG, and its value is the number of
			// free spins stored on the outcome.
			bonusWin.setSpinsValue(getBonusAwardWeights().drawValue(0, getRng()));
			spin.addOutcome(bonusWin);
		}
	}

	
	/* Getters and setters */
	
	public int[][] getPays() { return pays; }

	public EvalStruct[][][][][][] getPaytable() { return paytable; }

	public WeightedTable getBonusAwardWeights() { return bonusAwardWeights; }

	public int getBonusSymbolType() { return bonusSymbolType; }
	
	public int getNumBonusToTrigger() { return numBonusToTrigger; }
	
	public int getBonusEntryAward() {return bonusEntryAward;}
	
	public void setPays(int[][] pays) { this.pays = pays; }

	public void setPaytable(EvalStruct[][][][][][] paytable) { this.paytable = paytable; }
	
	public void setBonusAwardWeights(WeightedTable bonusAwardWeights) { 
		this.bonusAwardWeights = bonusAwardWeights; }

	public void setBonusSymbolType(int bonusSymbolType) { 
		this.bonusSymbolType = bonusSymbolType; }
	
	public void setNumBonusToTrigger(int numBonusToTrigger) { 
		this.numBonusToTrigger = numBonusToTrigger; }
	
	public void setBonusEntryAward(int bonusEntryAward) {
		this.bonusEntryAward = bonusEntryAward; }
	
}
