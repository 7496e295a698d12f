/*
 * Abstract base that holds a game's config (symbols, base and bonus reel strips, paylines and
 * sizes), read from private fields, plus one Random for the subclass to use. A subclass must run
 * initializeEngine before doSpin, as EngineRunner does.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Symbol;

import java.util.Random;

public abstract class SlotEngine {
	private Symbol[] symbols;
	private byte[][] reelStrips;
	private byte[][] bonusReelStrips;
	private byte[][] paylines;
	private int[] defaultReelStops;
	private int numberOfReels;
	private int numberOfStops;
	private int numberOfSymbols;
	private int maxOfAKind;
	/**
	 * Created once per engine, so every spin of the instance draws from the same sequence.
	 */
	private Random rng = new Random();
	/**
	 * Protected so a subclass can set it during initialization; EngineRunner prints it before it
	 * reads any request.
	 */
	protected byte[][] defaultVisibleWindow;

	public abstract void initializeEngine();

	public abstract EngineResponse doSpin(EngineRequest request);

	public Symbol[] getSymbols() { return symbols; }

	public byte[][] getReelStrips() { return reelStrips; }

	public byte[][] getBonusReelStrips() { return bonusReelStrips; }

	public byte[][] getPaylines() { return paylines; }

	public int[] getDefaultReelStops() { return defaultReelStops; }

	public int getNumberOfReels() { return numberOfReels; }

	public int getNumberOfStops() { return numberOfStops; }

	public int getNumberOfSymbols() { return numberOfSymbols; }

	public int getMaxOfAKind() { return maxOfAKind; }

	public Random getRng() { return rng; }

	public byte[][] getDefaultVisibleWindow() { return defaultVisibleWindow; }
}
