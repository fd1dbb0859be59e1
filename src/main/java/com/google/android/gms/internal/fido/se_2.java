/*
 * Combines a result future with a ScheduledFuture. Listeners, results, and the done and cancelled
 * states all come from o0. Delay and ordering come from p0. Cancellation goes to o0 first and
 * reaches p0 only if o0 reports success.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class se_2 extends m2 implements ScheduledFuture, pe_2, Future {
    public final id_2 o0;
    public final ScheduledFuture p0;

    public se_2(id_2 future, ScheduledFuture scheduledFuture) {
        super(6);
        this.o0 = future;
        this.p0 = scheduledFuture;
    }

    @Override
    public final void b(Runnable runnable, Executor executor) {
        this.o0.b(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancel = this.o0.cancel(mayInterruptIfRunning);
        // The scheduled task is cancelled only when the result future actually cancelled, so a
        // future that had already finished leaves its timer as it was.
        if (cancel) {
            this.p0.cancel(mayInterruptIfRunning);
        }
        return cancel;
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a Delayed fails the cast with ClassCastException.
        return this.p0.compareTo((Delayed) obj);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.o0.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.p0.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.o0.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.o0.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.o0.get(timeout, timeUnit);
    }
}
