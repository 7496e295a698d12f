/*
 * Command-line driver: it reads an engine config from the JSON file named by the first argument,
 * initializes it and prints the default window. It then treats each stdin line as a JSON request
 * and prints one JSON response line for it, until input ends.
 */
package com.h5g.math;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.h5g.math.games.fortoffortunes.FortOfFortunes;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

public class EngineRunner {
	/**
	 * Field visibility lets Jackson fill and write private fields that have no setters, which
	 * beans such as Bet and EngineRequest need.
	 */
	public static final ObjectMapper MAPPER = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, Visibility.ANY);

	public static void main(String[] args) throws IOException {
		FortOfFortunes engine = MAPPER.readValue(new File(args[0]), FortOfFortunes.class);
		engine.initializeEngine();
		System.out.println(Arrays.deepToString(engine.getDefaultVisibleWindow()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println(MAPPER.writeValueAsString(engine.doSpin(MAPPER.readValue(line, EngineRequest.class))));
		}
	}
}
