package com.google.android.gms.internal.fido;

/**
 * A checked exception with a message and a cause whose fillInStackTrace returns itself, so no
 * stack trace is recorded.
 */
public final class fa_2 extends Exception {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public fa_2(String message, Throwable cause) {
        super(message, cause);
    }
}
