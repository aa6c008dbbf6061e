/*
 * Fallback JAX-RS provider for any Throwable; JAX-RS picks the mapper nearest the thrown type, so
 * this runs only when no more specific mapper matches, and it logs the message and answers 500
 * with a JSON ErrorMessage.
 */
package com.privatro.comun.excepcion.mapper;

import com.privatro.comun.excepcion.ErrorMessage;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.logging.Level;
import java.util.logging.Logger;

@Provider
public class UncaughtExceptionMapper extends Throwable implements ExceptionMapper<Throwable> {

    private static final long serialVersionUID = -5220105631698369675L;

    private static final Logger LOGGER = Logger.getLogger(UncaughtExceptionMapper.class.getName());

	@Override
	public Response toResponse(Throwable ex) {

		// Construir el informe del error
		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.info("Excepcion UncaughtExceptionMapper: " + ex.getMessage());
		}

		// Any status the error might carry is ignored, so the response here is always 500.
		return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ErrorMessage(ex)).type(MediaType.APPLICATION_JSON).build();
	}
}
