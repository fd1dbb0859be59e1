/*
 * Immutable holder tying an ExecutionStageBase, a LocalImageWorkerConnection and a dh.s_2
 * together; the constructor stores them as model, settings and session, in argument order.
 */
package com.ralbetro.mca;

public final class ImageModelBinding {

    public final ExecutionStageBase model;
    public final LocalImageWorkerConnection settings;
    public final dh.s_2 session;

    public ImageModelBinding(ExecutionStageBase executionStageBase, LocalImageWorkerConnection localImageWorkerConnection, dh.s_2 cancellableContinuation) {
        this.model = executionStageBase;
        this.settings = localImageWorkerConnection;
        this.session = cancellableContinuation;
    }
}
