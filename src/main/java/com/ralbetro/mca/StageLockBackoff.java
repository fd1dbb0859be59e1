package com.ralbetro.mca;

import android.util.Log;

/**
 * The wait between two tries of an SDXL stage's cleanup step. Worked out from
 * FinishStageSuspendLambda, which retries taking its locks and finishing the stage without a cap,
 * calling backoffCleanupRetry after each failed try with the step's name, the attempt count and
 * the failure (null when the lock was only busy).
 */
public final class StageLockBackoff {
    private static final String TAG = "SdxlStageSession";
    private static final long BASE_DELAY_MS = 50L;
    private static final long MAX_DELAY_MS = 1000L;

    private StageLockBackoff() {
    }

    /**
     * Sleeps 50 ms after the first attempt, doubling up to 1 s from the sixth on. An interrupt ends
     * the retries: the thread's interrupt flag is restored and IllegalStateException thrown.
     */
    public static void backoffCleanupRetry(String step, long attempt, Throwable failure) {
        long shift = Math.max(0L, Math.min(attempt - 1L, 5L));
        long delay = Math.min(MAX_DELAY_MS, BASE_DELAY_MS << shift);
        if (failure != null) {
            Log.w(TAG, "SDXL stage " + step + " cleanup failed (attempt " + attempt + "); retrying in " + delay + " ms", failure);
        }
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("SDXL stage " + step + " cleanup was interrupted.", e);
        }
    }
}
