package com.ralbetro.mca;

import android.util.Log;

/** Diagnostics of the isolated native workers: the memory advisory before a run, and the failure a reclaimed worker leaves behind. */
public final class WorkerDiagnostics {
    /** The last failure recorded in this process, "requestId:code", for the next bind to report. */
    public static volatile String lastFailure;

    private WorkerDiagnostics() {
    }

    /**
     * The memory a text-to-image run of width x height needs: a fixed base for the model weights and
     * runtime, plus the working buffers, which grow with the pixel count (16 floats per pixel).
     * An unknown amount (negative) gives no warning.
     */
    public static MemoryAdvisory memoryAdvisory(int availableMb, int width, int height) {
        long pixels = (long) Math.max(width, 0) * Math.max(height, 0);
        int requiredMb = (int) (3072L + pixels * 16L * 4L / (1024L * 1024L));
        String warning = availableMb >= 0 && availableMb < requiredMb
                ? "available " + availableMb + " MB is below the estimated " + requiredMb + " MB for " + width + "x" + height
                : null;
        return new MemoryAdvisory(availableMb, requiredMb, warning);
    }

    public static void recordFailure(LocalChatWorkerService service, String requestId, String code) {
        lastFailure = requestId + ":" + code;
        Log.w("McaLocalChatWorker", "failure_recorded requestId=" + requestId + " code=" + code);
    }
}
