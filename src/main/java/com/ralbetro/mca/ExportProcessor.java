package com.ralbetro.mca;

/**
 * The owner of OuterCallContinuation's saved frame. Holds the frame's re-entry point (process): no
 * first call of it exists in this code, so a frame can only reach it if it was never started,
 * which is an error.
 */
public final class ExportProcessor {
    public final Object process(Object request, Object target, Object sink, Object handle, sd.d_2 frame) {
        throw new IllegalStateException("process was resumed without having been started");
    }
}
