package com.ralbetro.mca;

/**
 * Native-bridge helpers reached under this name. So far it holds the re-entry points of the saved
 * frames SearchContinuation (extract) and ReconciliationContinuation (reconcile): no first call of
 * these exists in this code, so a frame can only reach them if it was never started, which is an
 * error.
 */
public final class BridgeErrorExtractor {
    private BridgeErrorExtractor() {
    }

    public static Object extract(Object a, sd.d_2 frame) {
        throw new IllegalStateException("extract was resumed without having been started");
    }

    public static Object reconcile(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("reconcile was resumed without having been started");
    }
}
