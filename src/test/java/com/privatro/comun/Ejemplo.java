/*
 * Exposes GET routes that each throw the exception named by the path, built from query parameters.
 * The mappers then turn that exception into a response. configuracion is shared with the tests, so
 * both run the same resource and mappers. main only adds the port choice and the startup message.
 */
package com.privatro.comun;

import com.privatro.comun.excepcion.ExcepcionApp;
import com.privatro.comun.excepcion.ExcepcionSecurity;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;

import java.net.URI;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Example service: Jersey on localhost with the mappers found by scanning their package, and a
 * resource that throws the exception the caller asks for. Serves until stopped.
 */
@Path("/")
public class Ejemplo {

	public static void main(String[] args) {
		// Integer.getInteger reads the system property, not an environment variable, and falls
		// back to 8080 when it is absent or not an integer.
		URI uri = URI.create("http://localhost:" + Integer.getInteger("puerto", 8080) + "/");
		JdkHttpServerFactory.createHttpServer(uri, configuracion());
		System.out.println("Ejemplo en " + uri);
	}

	public static ResourceConfig configuracion() {
		// Registers this resource plus every provider found in the mapper package.
		return new ResourceConfig(Ejemplo.class).packages("com.privatro.comun.excepcion.mapper");
	}

	@GET
	@Path("app")
	public String app(@QueryParam("status") int status, @QueryParam("code") int code, @QueryParam("message") String message,
			@QueryParam("mensajeAplicacion") String mensajeAplicacion, @QueryParam("link") String link) {
		// A missing int query parameter arrives as 0, so a bare call builds an exception with
		// status and code 0.
		throw new ExcepcionApp(status, code, message, mensajeAplicacion, link);
	}

	@GET
	@Path("security")
	public String security(@QueryParam("status") int status, @QueryParam("code") int code, @QueryParam("message") String message,
			@QueryParam("mensajeAplicacion") String mensajeAplicacion, @QueryParam("link") String link) {
		throw new ExcepcionSecurity(status, code, message, mensajeAplicacion, link);
	}

	@GET
	@Path("sql")
	public String sql(@QueryParam("message") String message) throws SQLException {
		// A checked exception, declared so it can leave the method and reach Jersey's exception
		// mapping.
		throw new SQLException(message);
	}

	@GET
	@Path("sintaxis")
	public String sintaxis(@QueryParam("message") String message) throws SQLSyntaxErrorException {
		// A subclass of SQLException, given its own route so the subclass case is exercised
		// separately.
		throw new SQLSyntaxErrorException(message);
	}

	@GET
	@Path("otra")
	public String otra(@QueryParam("message") String message) {
		// An unchecked exception, for the fallback mapping.
		throw new RuntimeException(message);
	}
}
