package com.ralbetro.mca;

/**
 * A textual inversion artifact that is missing or cannot be stored or read; cause may be null.
 */
public final class InversionStorageException extends IllegalStateException {
    public InversionStorageException(Throwable cause, String message) {
        super(message, cause);
    }
}
