package com.ralbetro.mca;

import app.sync.l0_2;
import app.sync.q0;

public abstract class ProcessUiLifecycle {
    public static final McaServiceHub lifecycleHolder;
    public static final l0_2 lifecycleSource;

    static {
        final McaServiceHub lifecycleHolder2 = new McaServiceHub(4);
        lifecycleHolder = lifecycleHolder2;
        lifecycleSource = (l0_2) lifecycleHolder2.tertiary;
    }

    public static void publishLifecycleState(final UiLifecycleState state) {
        final McaServiceHub lifecycleHolder = ProcessUiLifecycle.lifecycleHolder;
        // The lock makes compare, store and publish one step across threads.
        synchronized (lifecycleHolder) {
            // Publishing the current state again does nothing. A changed state is stored before q
            // is called, so it stays stored even when the exception is thrown.
            if (lifecycleHolder.secondary != state) {
                lifecycleHolder.secondary = state;
                if (!((q0) lifecycleHolder.primary).q(state)) {
                    throw new IllegalStateException("Unable to publish process UI lifecycle state.");
                }
            }
        }
    }
}
