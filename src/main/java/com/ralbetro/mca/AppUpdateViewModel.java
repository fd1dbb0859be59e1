package com.ralbetro.mca;

/**
 * Members the shrinker merged under one name. Worked out from their callers: GenerationContinuation2
 * re-enters awaitResult, of which no first call exists in this code, so a frame can only reach it if
 * it was never started, which is an error.
 */
public final class AppUpdateViewModel {

    private AppUpdateViewModel() {
    }

    public static Object awaitResult(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("awaitResult was resumed without having been started");
    }
}
