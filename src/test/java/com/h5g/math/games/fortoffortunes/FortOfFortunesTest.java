/*
 * Spins the game loaded from its JSON config with forced stops and checks substrings of the
 * serialized response. The bonus award table is swapped for one whose only value is 1, so free
 * spin awards are fixed.
 */
package com.h5g.math.games.fortoffortunes;

import static com.h5g.math.EngineRunner.MAPPER;
import static org.junit.Assert.assertTrue;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.WeightedTable;

import java.io.File;

import org.junit.Test;

public class FortOfFortunesTest {
	/**
	 * Row 0 forces the base spin's stops and row 1 the first free spin's.
	 */
	private static final String FREE_SPINS = "'linesPlayed':5},'gaffe':[[6,6,6,1,1],[0,0,0,0,0]],'journey':true}";

	private String spin(String request) throws Exception {
		FortOfFortunes game = MAPPER.readValue(new File("src/main/resources/FortOfFortunes.json"), FortOfFortunes.class);
		game.initializeEngine();
		game.setBonusAwardWeights(MAPPER.readValue("{\"values\":[[1]],\"weights\":[[1]]}", WeightedTable.class));
		// Single quotes keep the expected JSON readable; they become double quotes before parsing
		// and go back after writing, and every request starts with multiplier 2.
		request = ("{'bet':{'multiplier':2," + request).replace('\'', '"');
		return MAPPER.writeValueAsString(game.doSpin(MAPPER.readValue(request, EngineRequest.class))).replace('"', '\'');
	}

	@Test
	public void lineWinsPayPlayedLinesAndTumble() throws Exception {
		String json = spin("'linesPlayed':1},'gaffe':[[0,0,0,0,0]]}");
		assertTrue(json.contains("{'type':2,'count':3,'creditsValue':20,'spinsValue':0,'payline':0}"));
		assertTrue(json.contains("{'type':1,'count':3,'creditsValue':0,'spinsValue':0,'payline':1}"));
		assertTrue(json.contains("[8,8,8,0,0],'visibleWindow':[[1,4,3],[3,4,4],[0,4,3],[3,4,1],[4,3,2]]"));
	}

	@Test
	public void leadingWildsTakeNextType() throws Exception {
		assertTrue(spin("'linesPlayed':5},'gaffe':[[4,4,3,1,0]]}").contains("'wins':[{'type':1,'count':3,'creditsValue':40,'spinsValue':0,'payline':1}]"));
	}

	@Test
	public void bonusSymbolsTriggerFreeSpinsAsWild() throws Exception {
		String json = spin(FREE_SPINS);
		assertTrue(json.contains("{'type':5,'count':4,'creditsValue':0,'spinsValue':1,"));
		assertTrue(json.contains("'bonus':true,'wins':[{'type':1,'count':3,'creditsValue':40,"));
	}

	@Test
	public void journeyCountsLeaveOutTumbleSteps() throws Exception {
		// Expects exactly two counted spins, so records that come after a popped record of the
		// same kind must be left out of the count.
		assertTrue(spin(FREE_SPINS).contains("'criteriaCount':{'spins':2,'typeWins':[0,1,1,0,0,0,0]}"));
	}
}
