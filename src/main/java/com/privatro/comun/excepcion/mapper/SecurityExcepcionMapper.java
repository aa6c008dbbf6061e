/*
 * JAX-RS provider that turns an ExcepcionSecurity escaping a resource into a JSON response with
 * the exception's status and an ErrorMessage body, and logs the message at INFO first.
 */
package com.privatro.comun.excepcion.mapper;

import com.privatro.comun.excepcion.ErrorMessage;
import com.privatro.comun.excepcion.ExcepcionSecurity;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.logging.Level;
import java.util.logging.Logger;

@Provider
public class SecurityExcepcionMapper implements ExceptionMapper<ExcepcionSecurity> {
	private static final Logger LOGGER = Logger.getLogger(SecurityExcepcionMapper.class.getName());

	@Override
	public Response toResponse(ExcepcionSecurity ex) {

		// Construir el informe del error
		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.info("Excepcion SecurityExcepcionMapper: " + ex.getMessage());
		}

		// Response.status rejects codes outside the HTTP range of 100 to 599, so the exception's
		// status must be a real HTTP code.
		return Response.status(ex.getStatus()).entity(new ErrorMessage(ex)).type(MediaType.APPLICATION_JSON).build();
	}
}
