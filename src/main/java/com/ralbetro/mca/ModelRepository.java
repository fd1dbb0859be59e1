package com.ralbetro.mca;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDXL two-phase coordinator under the name its callers in this package give it (the
 * shrinker gave app.model.ModelRepository's name to several classes; this is the SDXL one).
 * Worked out from ServiceFactory (built from the host's appContext, one per lazy holder),
 * ImageRuntimeController (beginRequest refuses a QNN_HTP request while activeClient is set and
 * clears cancelled under lock; cancelActiveRequest sets cancelled, reads activeClient under lock
 * and tells it to cancel remotely) and SdxlReportStep (generate's local report function).
 */
public final class ModelRepository {
    public final Context context;
    /** Guards activeClient. */
    public final Object lock = new Object();
    /** The worker client of the phase now running, or null between phases. */
    public SdxlWorkerClient activeClient;
    /** Set by a cancel; a phase that starts afterwards sees it. */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public ModelRepository(Context context) {
        ee.l_2.i("context", context);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * generate's report: keeps the phase and the progress last reported by the running phase in
     * the caller's refs and hands the progress on to the caller's listener.
     */
    public static void report(ee.ObjectRef phaseRef, app.callbacks.Function1 reporter, ee.ObjectRef progressRef,
            SdxlTwoPhaseRequestLease lease, SdxlImageExecutionContract contract, SdxlImagePhaseProgress progress) {
        ee.l_2.i("progress", progress);
        phaseRef.element = progress.phase;
        progressRef.element = progress;
        if (reporter != null) {
            reporter.c(progress);
        }
    }

    // Re-entry point of GenerateImageContinuation's saved frame; no first call of it exists in
    // this code, so a frame can only reach it if it was never started, which is an error.
    public final Object generateImage(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r,
            sd.d_2 frame) {
        throw new IllegalStateException("generateImage was resumed without having been started");
    }
}
