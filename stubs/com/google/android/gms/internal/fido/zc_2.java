/** Stands for Guava's CatchingFuture as shaded into Play services FIDO: the input's value, or for a failure of the given type the fallback function's value (the fallback is a com.google.common.base.Function). */
package com.google.android.gms.internal.fido;

public class zc_2 extends be implements Runnable {
    private pe_2 input;
    private final Class exceptionType;
    private Object fallback;

    public zc_2(Object input, Object exceptionType, Object fallback) {
        this.input = (pe_2) input;
        this.exceptionType = (Class) exceptionType;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        pe_2 in = this.input;
        Object fn = this.fallback;
        if (isCancelled() || in == null || fn == null) {
            return;
        }
        this.input = null;
        this.fallback = null;
        Throwable failure;
        try {
            e(com.google.common.util.concurrent.Futures.getDone(in));
            return;
        } catch (java.util.concurrent.ExecutionException e) {
            failure = e.getCause();
        } catch (Throwable t) {
            failure = t;
        }
        if (failure != null && this.exceptionType.isInstance(failure)) {
            try {
                e(((com.google.common.base.Function<Object, Object>) fn).apply(failure));
            } catch (Throwable t) {
                f(t);
            }
        } else {
            f(failure);
        }
    }
}
