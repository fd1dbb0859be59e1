package com.ralbetro.mca;

/**
 * Base of the local image errors: a message and, when there is one, the cause. The int form is
 * Kotlin's default-argument form and leaves the cause null.
 */
public class ErrorInfo extends IllegalStateException {
    public ErrorInfo(String message, Throwable cause) {
        super(message, cause);
    }

    public ErrorInfo(String message, int mask) {
        super(message);
    }
}
