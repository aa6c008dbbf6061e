/*
 * JAX-RS provider for SQLSyntaxErrorException; JAX-RS picks the mapper nearest the thrown type, so
 * this one takes precedence over SQLExcepcionMapper, though it returns the same 500 JSON
 * ErrorMessage response.
 */
package com.privatro.comun.excepcion.mapper;

import com.privatro.comun.excepcion.ErrorMessage;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.sql.SQLSyntaxErrorException;

@Provider
public class SQLSyntaxErrorExceptionMapper implements ExceptionMapper<SQLSyntaxErrorException> {
	@Override
	public Response toResponse(SQLSyntaxErrorException ex) {
		return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ErrorMessage(ex)).type(MediaType.APPLICATION_JSON).build();
	}

}
