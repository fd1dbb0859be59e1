/*
 * An IOException subtype that carries a message and, optionally, a wrapped cause.
 */
package com.ralbetro.mca;

import java.io.IOException;

public final class LocalImageException extends IOException {
	public LocalImageException(String message) {
		super(message);
	}

	public LocalImageException(String message, Throwable cause) {
		super(message, cause);
	}
}
