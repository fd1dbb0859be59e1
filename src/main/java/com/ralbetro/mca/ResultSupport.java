package com.ralbetro.mca;

/**
 * Holds the re-entry point of ResultContinuation2's saved frame (awaitResult): no first call of it
 * exists in this code, so a frame can only reach it if it was never started, which is an error.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Object awaitResult(Object source, Object request, long startTime, Object d, sd.d_2 frame) {
        throw new IllegalStateException("awaitResult was resumed without having been started");
    }
}
