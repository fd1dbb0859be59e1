/** Stands for com.google.android.gms.internal.fido.ud_2, a Google Play services class (not served; no Play services here) (stand-in: Guava's AbstractTransformFuture as shaded into Play services FIDO: input future, function, and the two steps a transform implements). */
package com.google.android.gms.internal.fido;

public abstract class ud_2 extends be {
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
}
