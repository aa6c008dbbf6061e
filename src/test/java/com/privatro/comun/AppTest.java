/*
 * Swaps System.out for a buffer, runs App.main with two arguments, restores the stream, and checks
 * the captured text.
 */
package com.privatro.comun;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Job 1: the greeting, whatever the arguments.
 */
class AppTest {

	@Test
	void saludaSinMirarLosArgumentos() {
		PrintStream salida = System.out;
		ByteArrayOutputStream capturada = new ByteArrayOutputStream();
		// Autoflush makes printed text reach the buffer at once.
		System.setOut(new PrintStream(capturada, true));
		try {
			App.main(new String[] { "uno", "dos" });
		} finally {
			// Runs even if main throws, so later tests print normally.
			System.setOut(salida);
		}
		// trim drops the line separator println adds.
		assertEquals("Hello World!", capturada.toString().trim());
	}
}
