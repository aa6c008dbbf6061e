/*
 * JAX-RS provider that answers any SQLException escaping a resource with a 500 JSON response
 * holding an ErrorMessage, without logging; subclasses that have their own mapper, such as
 * SQLSyntaxErrorException, go to that mapper.
 */
package com.privatro.comun.excepcion.mapper;

import com.privatro.comun.excepcion.ErrorMessage;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.sql.SQLException;

@Provider
public class SQLExcepcionMapper implements ExceptionMapper<SQLException> {
	@Override
	public Response toResponse(SQLException ex) {
		return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ErrorMessage(ex)).type(MediaType.APPLICATION_JSON).build();
	}

}
