package com.ralbetro.mca;

/**
 * Chat and image state helpers reached under this name. So far it holds the re-entry point of the
 * saved frame StepContinuation (runGeneration): no first call of it exists in this code, so a frame
 * can only reach it if it was never started, which is an error.
 */
public final class ChatStateUtils {
    private ChatStateUtils() {
    }

    public static Object runGeneration(Object a, Object b, Object c, Object d, Object e, sd.d_2 frame) {
        throw new IllegalStateException("runGeneration was resumed without having been started");
    }
}
