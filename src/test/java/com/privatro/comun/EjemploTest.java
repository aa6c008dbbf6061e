/*
 * Starts one server for the whole class on a port the system chooses and stops it after all tests.
 * Each test goes through pedir, which sends a GET and checks the status code, the exact content
 * type and the status field in the JSON body. It then returns the parsed body for route-specific
 * checks.
 */
package com.privatro.comun;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 2 to 7: each mapper's answer through the example's configuration in Jersey, on a free port.
 */
class EjemploTest {
	private static HttpServer servidor;

	@BeforeAll
	static void arrancar() {
		// Port 0 lets the system assign a free port, which pedir reads back later.
		servidor = JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:0/"), Ejemplo.configuracion());
	}

	@AfterAll
	static void parar() {
		// A delay of 0 stops the server without waiting for open exchanges.
		servidor.stop(0);
	}

	private static Map<?, ?> pedir(String ruta, int status) throws Exception {
		// Uses the bound port rather than 0, the one requested.
		URI uri = URI.create("http://localhost:" + servidor.getAddress().getPort() + "/" + ruta);
		HttpResponse<String> respuesta = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(),
				HttpResponse.BodyHandlers.ofString());
		assertEquals(status, respuesta.statusCode());
		// An exact match, so a charset parameter on the header would fail it.
		assertEquals("application/json", respuesta.headers().firstValue("Content-Type").orElse(null));
		// Jackson reads small JSON integers as Integer, so the boxed int expectation compares
		// equal.
		Map<?, ?> cuerpo = new ObjectMapper().readValue(respuesta.body(), Map.class);
		assertEquals(status, cuerpo.get("status"));
		return cuerpo;
	}

	private static void comprobarValores(String ruta) throws Exception {
		// Sends status 409, code 7 and three strings, and expects each one echoed unchanged in the
		// body.
		Map<?, ?> cuerpo = pedir(ruta + "?status=409&code=7&message=Conflicto&mensajeAplicacion=Repetido&link=ayuda", 409);
		assertEquals(7, cuerpo.get("code"));
		assertEquals("Conflicto", cuerpo.get("message"));
		assertEquals("Repetido", cuerpo.get("mensajeAplicacion"));
		assertEquals("ayuda", cuerpo.get("link"));
	}

	@Test
	void excepcionApp() throws Exception {
		comprobarValores("app");
	}

	@Test
	void excepcionSecurity() throws Exception {
		comprobarValores("security");
	}

	@Test
	void rutaDesconocida() throws Exception {
		// Expects the message carried by the NotFoundException that Jersey raises for an unmatched
		// path.
		assertEquals("HTTP 404 Not Found", pedir("nada", 404).get("message"));
	}

	@Test
	void sqlException() throws Exception {
		// Expects both SQL exceptions and the generic one to give 500 with the query message
		// passed through.
		assertEquals("Fallo", pedir("sql?message=Fallo", 500).get("message"));
	}

	@Test
	void sqlSyntaxErrorException() throws Exception {
		assertEquals("Sintaxis", pedir("sintaxis?message=Sintaxis", 500).get("message"));
	}

	@Test
	void otraExcepcion() throws Exception {
		assertEquals("Otra", pedir("otra?message=Otra", 500).get("message"));
	}
}
