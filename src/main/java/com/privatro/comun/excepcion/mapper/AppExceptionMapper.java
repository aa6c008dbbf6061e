/*
 * JAX-RS provider that turns an ExcepcionApp escaping a resource method into a JSON response, with
 * the HTTP status taken from the exception and the body an ErrorMessage built from it.
 */
package com.privatro.comun.excepcion.mapper;

import com.privatro.comun.excepcion.ErrorMessage;
import com.privatro.comun.excepcion.ExcepcionApp;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.logging.Level;
import java.util.logging.Logger;

@Provider
public class AppExceptionMapper implements ExceptionMapper<ExcepcionApp> {
	private static final Logger LOGGER = Logger.getLogger(AppExceptionMapper.class.getName());

	@Override
	public Response toResponse(ExcepcionApp ex) {

		// Construir el informe del error
		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.info("Excepcion AppExceptionMapper: " + ex.getMessage());
		}

		return Response.status(ex.getStatus()).entity(new ErrorMessage(ex)).type(MediaType.APPLICATION_JSON).build();
	}
}
