/*
 * JAX-RS provider for NotFoundException that logs the message and returns a JSON ErrorMessage body
 * in place of the default response.
 */
package com.privatro.comun.excepcion.mapper;

import com.privatro.comun.excepcion.ErrorMessage;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.logging.Level;
import java.util.logging.Logger;

@Provider
public class NotFoundExcepcionMapper implements ExceptionMapper<NotFoundException> {
	private static final Logger LOGGER = Logger.getLogger(NotFoundExcepcionMapper.class.getName());

	@Override
	public Response toResponse(NotFoundException ex) {

		// Construir el informe del error
		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.info("Excepcion NotFoundExcepcionMapper: " + ex.getMessage());
		}

		// Reuses the status of the exception's own response, which is 404 for a NotFoundException,
		// so the code matches the exception type.
		return Response.status(ex.getResponse().getStatus()).entity(new ErrorMessage(ex)).type(MediaType.APPLICATION_JSON).build();
	}
}
