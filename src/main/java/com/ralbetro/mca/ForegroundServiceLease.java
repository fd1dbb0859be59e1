package com.ralbetro.mca;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The foreground service lease TwoArgFunctionReference 8 holds while an edited history is saved: release()
 * gives the lease back (GenerationServiceController.stop, as the regeneration's completion does) once, however
 * many of the edit's exit paths call it.
 */
public final class ForegroundServiceLease {
    public final Context context;
    public final ForegroundServiceHandle handle;
    private final AtomicBoolean released = new AtomicBoolean(false);

    public ForegroundServiceLease(Context context, ForegroundServiceHandle handle) {
        this.context = context;
        this.handle = handle;
    }

    public final void release() {
        if (this.released.compareAndSet(false, true)) {
            GenerationServiceController.stop(this.context, (ServiceCallback) this.handle);
        }
    }
}
