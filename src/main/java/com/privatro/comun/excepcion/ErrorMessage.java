/*
 * Turns a thrown exception into the fields of an error body. Each public constructor first chains
 * to the private one for status and message. The application and security variants then copy code,
 * application message and link. A NotFoundException takes its status from its own response, and
 * any other Throwable gets 500. Fields a constructor never sets stay 0 or null.
 */
package com.privatro.comun.excepcion;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

/**
 * JSON error body that every exception mapper sends, with the same status as its response.
 */
public class ErrorMessage {
	int status;
	int code;
	String message;
	String link;
	String mensajeAplicacion;

	public ErrorMessage(ExcepcionApp ex) {
		// The chained call must come first, so the extra fields can only be filled after it.
		this(ex.getStatus(), ex.getMessage());
		this.code = ex.getCode();
		this.mensajeAplicacion = ex.getMensajeAplicacion();
		this.link = ex.getLink();
	}

	public ErrorMessage(ExcepcionSecurity ex) {
		this(ex.getStatus(), ex.getMessage());
		this.code = ex.getCode();
		this.mensajeAplicacion = ex.getMensajeAplicacion();
		this.link = ex.getLink();
	}

	public ErrorMessage(NotFoundException ex) {
		// The status comes from the exception's response, for example 404 for an unmatched route.
		this(ex.getResponse().getStatus(), ex.getMessage());
	}

	public ErrorMessage(Throwable ex) {
		// Java picks the overload by the argument's compile-time type, so an ExcepcionApp held as
		// a Throwable ends up here with 500.
		this(Response.Status.INTERNAL_SERVER_ERROR.getStatusCode(), ex.getMessage());
	}

	private ErrorMessage(int status, String message) {
		this.status = status;
		this.message = message;
	}

	public int getStatus() {
		return status;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getMensajeAplicacion() {
		return mensajeAplicacion;
	}

	public String getLink() {
		return link;
	}

}
