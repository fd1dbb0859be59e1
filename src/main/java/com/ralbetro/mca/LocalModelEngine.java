package com.ralbetro.mca;

/** The local model engine FileLoadContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class LocalModelEngine {

    /**
     * Re-entry point of FileLoadContinuation's saved frame: no first call of loadModel exists in
     * this code, so a frame can only reach it if it was never started, which is an error.
     */
    public final Object loadModel(Object config, Object request, sd.d_2 frame) {
        throw new IllegalStateException("loadModel was resumed without having been started");
    }
}
