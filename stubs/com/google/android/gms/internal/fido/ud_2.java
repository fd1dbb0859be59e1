/** Stands for com.google.android.gms.internal.fido.ud_2, a Google Play services class (not served; no Play services here) (Guava's AbstractTransformFuture as shaded into Play services FIDO: input future, function, the two steps a transform implements, and run, which applies them once the input is done). */
package com.google.android.gms.internal.fido;

public abstract class ud_2 extends be implements Runnable {
    /** Read by the callers before they build a transform (an unused init flag). */
    public static int t0;

    /** The future being transformed, and the function applied to its value. */
    public pe_2 r0;
    public Object s0;

    public ud_2(pe_2 input, Object function) {
        this.r0 = input;
        this.s0 = function;
    }

    /** Sets the result of the transform (the value t gave). */
    public abstract void s(Object result);

    /** Applies function to the input's value. */
    public abstract Object t(Object function, Object value) throws Exception;

    @Override
    public final void run() {
        pe_2 input = this.r0;
        Object function = this.s0;
        if (isCancelled() || input == null || function == null) {
            return;
        }
        this.r0 = null;
        this.s0 = null;
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(input);
        } catch (java.util.concurrent.CancellationException e) {
            cancel(false);
            return;
        } catch (java.util.concurrent.ExecutionException e) {
            f(e.getCause());
            return;
        } catch (Throwable t) {
            f(t);
            return;
        }
        try {
            s(t(function, value));
        } catch (Throwable t) {
            f(t);
        }
    }
}
