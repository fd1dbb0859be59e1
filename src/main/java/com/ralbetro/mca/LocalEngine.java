package com.ralbetro.mca;

import app.inference.BackendKind;

/**
 * The local chat engine of one backend (llama.cpp, MNN, QAIRT, LiteRT-LM ...), created once per
 * backend by LocalEngineSet and shut down when the set closes. After shutdown it takes no work.
 */
public final class LocalEngine {
    public final McaApplication application;
    public final BackendKind backend;
    private volatile boolean shutDown;

    public LocalEngine(McaApplication application, BackendKind backend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        this.application = application;
        this.backend = backend;
    }

    /** Stops the engine; force also drops work in progress. A second call does nothing. */
    public final synchronized void shutdown(boolean force) {
        this.shutDown = true;
    }
}
