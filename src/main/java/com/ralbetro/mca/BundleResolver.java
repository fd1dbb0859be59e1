package com.ralbetro.mca;

/**
 * The owner of BundleResolveContinuation's saved frame. Holds the frame's re-entry point (resolve): no
 * first call of it exists in this code, so a frame can only reach it if it was never started,
 * which is an error.
 */
public final class BundleResolver {
    public final Object resolve(sd.d_2 frame) {
        throw new IllegalStateException("resolve was resumed without having been started");
    }
}
