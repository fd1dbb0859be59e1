/*
 * Wraps either a p1_2 task or a Callable and completes the be future `Y` with its outcome. `Z`
 * selects the variant (0 for p1_2, 1 for Callable), `c()` runs it, and `e()` or `f()` deliver the
 * result or failure. Both completion paths clear the future's `w0` field first.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ae_2 extends oe_2 {
    public int Z;
    public be o0;
    public Object p0;
    public final be Y;
    public final Executor X;

    @Override
    public final String a() {
        switch (this.Z) {
            case 0:
                return ((p1_2) this.p0).toString();
            default:
                return ((Callable) this.p0).toString();
        }
    }

    @Override
    public final Object c() throws Exception {
        switch (this.Z) {
            case 0:
                return ((p1_2) this.p0).a();
            default:
                return ((Callable) this.p0).call();
        }
    }

    @Override
    public final boolean d() {
        return this.Y.isDone();
    }

    @Override
    public final void e(Object result) {
        // `w0` is cleared before completing. In variant 0 the result must be a pe_2 handed to
        // `i()`, while variant 1 passes it unchanged to `e()`.
        this.Y.w0 = null;
        switch (this.Z) {
            case 0:
                this.o0.i((pe_2) result);
                return;
            default:
                this.o0.e(result);
                return;
        }
    }

    @Override
    public final void f(Throwable th) {
        be future = this.Y;
        future.w0 = null;
        // An ExecutionException is unwrapped so the future fails with its cause. A
        // CancellationException cancels the future through cancel(false) instead of failing it.
        if (th instanceof ExecutionException) {
            future.f(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            future.cancel(false);
        } else {
            future.f(th);
        }
    }

    public ae_2(be future, p1_2 task, Executor executor) {
        this(future, executor);
        this.Z = 0;
        this.o0 = future;
        this.p0 = task;
    }

    /**
     * The Callable form always uses ce_2.INSTANCE as its executor.
     */
    public ae_2(be future, Callable callable) {
        this(future, ce_2.INSTANCE);
        this.Z = 1;
        this.o0 = future;
        this.p0 = callable;
    }

    /**
     * `getClass()` throws NullPointerException on a null executor before anything is stored.
     */
    public ae_2(be future, Executor executor) {
        super();
        this.Y = future;
        executor.getClass();
        this.X = executor;
    }
}
