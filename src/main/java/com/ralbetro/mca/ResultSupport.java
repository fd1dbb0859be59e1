package com.ralbetro.mca;

/**
 * Kotlin's Result helpers (createFailure, throwOnFailure ...) under the name the package's callers
 * use, handed on by results.ResultSupport, together with the re-entry point of
 * ResultSupportAwaitContinuation's saved frame (awaitResult): no first call of that exists in this code, so a
 * frame can only reach it if it was never started, which is an error.
 */
public final class ResultSupport extends results.ResultSupport {
    private ResultSupport() {
    }

    public static Object awaitResult(Object source, Object request, long startTime, Object d, sd.d_2 frame) {
        throw new IllegalStateException("awaitResult was resumed without having been started");
    }
}
