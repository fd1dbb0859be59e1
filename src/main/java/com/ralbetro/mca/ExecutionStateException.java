/*
 * Open IllegalStateException with two constructors whose arguments come in opposite order, cause
 * first in one and message first in the other.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public class ExecutionStateException extends IllegalStateException {
    public ExecutionStateException(Exception cause, String message) {
        super(message, cause);
        Intrinsics.i("message", message);
    }

    public ExecutionStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
