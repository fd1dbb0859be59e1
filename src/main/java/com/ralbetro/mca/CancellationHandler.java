/*
 * Cancellation callback for a translation run. Each call sets the shared cancelled flag. The first
 * call to flip the shared stopped flag hands a TimedPollingTask, built from the stored timeout,
 * scopes and job, to a named runtime thread. Later calls only set cancelled again and return
 * NoValue.INSTANCE.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import compose.TaskScope;
import java.util.concurrent.atomic.AtomicBoolean;
import results.NoValue;
import app.agent6.AgentRuntimeSupport;

public final class CancellationHandler implements UnaryFunction {

    public final long timeoutMillis;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean stopped;

    public final ValueSupplier job;
    public final TaskScope handler;
    public final TaskScope scope;

    public CancellationHandler(AtomicBoolean cancelled, AtomicBoolean stopped, long timeoutMillis, TaskScope scope, ValueSupplier job, TaskScope handler) {

        this.cancelled = cancelled;
        this.stopped = stopped;
        this.timeoutMillis = timeoutMillis;
        this.scope = scope;
        this.job = job;
        this.handler = handler;
    }

    @Override // UnaryFunction
    public final Object apply(Object cause) {
        // Set before the stopped check, so every call records cancellation even when a stop task
        // already exists.
        this.cancelled.set(true);

        // Only the first call starts the stop thread.
        if (this.stopped.compareAndSet(false, true)) {
            AgentRuntimeSupport.newNamedThread(new TimedPollingTask(this.timeoutMillis, this.scope, this.job, this.handler), "mca-translation-stop", 21);
        }
        return NoValue.INSTANCE;
    }
}
