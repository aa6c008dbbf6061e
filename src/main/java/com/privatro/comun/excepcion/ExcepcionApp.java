/*
 * Unchecked exception that carries a response status, a numeric code, an application message and a
 * link besides its message; AppExceptionMapper uses the status as the HTTP response code.
 */
package com.privatro.comun.excepcion;

public class ExcepcionApp extends RuntimeException {
	private static final long serialVersionUID = -8999932578270387947L;
	Integer status;
	int code;
	String link;
	String mensajeAplicacion;

	public ExcepcionApp(int status, int code, String message, String mensajeAplicacion, String link) {
		super(message);
		this.status = status;
		this.code = code;
		this.mensajeAplicacion = mensajeAplicacion;
		this.link = link;
	}

	public ExcepcionApp() {
	}

	
	/**
	 * Unboxes the Integer field, so an instance built with the no-argument constructor must have
	 * setStatus called before this.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMensajeAplicacion() {
		return mensajeAplicacion;
	}

	public void setMensajeAplicacion(String mensajeAplicacion) {
		this.mensajeAplicacion = mensajeAplicacion;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

}
