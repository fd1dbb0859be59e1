package com.ralbetro.mca;

/**
 * Members the shrinker merged under one name. Worked out from their callers so far:
 * ImportContinuation re-enters runImport, of which no first call exists in this code, so a frame
 * can only reach it if it was never started, which is an error.
 */
public final class ChatDelegate {

    private ChatDelegate() {
    }

    public static Object runImport(Object plan, Object session, sd.d_2 frame) {
        throw new IllegalStateException("runImport was resumed without having been started");
    }

    // Re-entry point of StateContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object handle(Object a, Object b, Object c, Object d, sd.d_2 frame) {
        throw new IllegalStateException("handle was resumed without having been started");
    }
}
