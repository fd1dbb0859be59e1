package com.ralbetro.mca;

import java.io.IOException;
import runtime.Intrinsics;

public final class ConfigIOException extends IOException {
    /**
     * Rejects a null message, unlike the two-argument constructor.
     */
    public ConfigIOException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter("message", message);
    }

    // Skips the null check; the int is ignored.
    public ConfigIOException(String message, int flags) {
        super(message);
    }
}
