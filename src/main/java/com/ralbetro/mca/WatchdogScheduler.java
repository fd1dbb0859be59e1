package com.ralbetro.mca;

/**
 * The SDXL phase workers' watchdog helpers. Holds the re-entry point of
 * SdxlWorkerBindingContinuation's saved frame (runWorkerPhase): no first call of it exists in this
 * code, so a frame can only reach it if it was never started, which is an error.
 */
public final class WatchdogScheduler {
    private WatchdogScheduler() {
    }

    public static Object runWorkerPhase(Object service, Object job, Object callback, sd.d_2 frame) {
        throw new IllegalStateException("runWorkerPhase was resumed without having been started");
    }
}
