package com.ralbetro.mca;

/**
 * The SDXL phase workers' watchdog helpers. schedule is what PhaseWorkerDeathRecipient runs when a
 * phase worker's client dies: the run is cancelled and, as with the app's other disposable
 * workers, a cancelled run is not resumed, so the worker process is reclaimed shortly after.
 * Also holds the re-entry point of SdxlWorkerBindingContinuation's saved frame (runWorkerPhase):
 * no first call of it exists in this code, so a frame can only reach it if it was never started,
 * which is an error.
 */
public final class WatchdogScheduler {
    private WatchdogScheduler() {
    }

    /**
     * Posts the phase watchdog on the workers' main-looper handler: after delayMs, when the
     * service's run is still marked cancelled, the disposable worker process ends (it is started
     * again on the next bind), so a native call that ignores the cancel cannot keep it alive.
     */
    public static void schedule(long delayMs, SdxlImagePhaseWorkerService service) {
        SdxlImagePhaseWorkerService.create().postDelayed(() -> {
            if (service.getCancelled$app_release().get()) {
                android.util.Log.w("SdxlPhaseWorker", "client gone; reclaiming the " + service.fixedPhase + " phase worker");
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, delayMs);
    }

    public static Object runWorkerPhase(Object service, Object job, Object callback, sd.d_2 frame) {
        throw new IllegalStateException("runWorkerPhase was resumed without having been started");
    }
}
