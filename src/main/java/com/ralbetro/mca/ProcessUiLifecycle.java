package com.ralbetro.mca;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class ProcessUiLifecycle {
    public static final McaServiceHub lifecycleHolder;
    public static final SharedFlow lifecycleSource;

    static {
        final McaServiceHub lifecycleHolder2 = new McaServiceHub(4);
        lifecycleHolder = lifecycleHolder2;
        lifecycleSource = (SharedFlow) lifecycleHolder2.tertiary;
    }

    public static void publishLifecycleState(final UiLifecycleState state) {
        final McaServiceHub lifecycleHolder = ProcessUiLifecycle.lifecycleHolder;
        // The lock makes compare, store and publish one step across threads.
        synchronized (lifecycleHolder) {
            // Publishing the current state again does nothing. A changed state is stored before tryEmit
            // is called, so it stays stored even when the exception is thrown.
            if (lifecycleHolder.secondary != state) {
                lifecycleHolder.secondary = state;
                if (!((MutableSharedFlow) lifecycleHolder.primary).tryEmit(state)) {
                    throw new IllegalStateException("Unable to publish process UI lifecycle state.");
                }
            }
        }
    }
}
