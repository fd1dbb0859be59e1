/** Stands for com.google.android.gms.internal.fido.c7_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class c7_2 {
    public c7_2() {
    }

    public static java.util.concurrent.atomic.AtomicReference a;

    public static java.util.WeakHashMap c;

    /** The current trace for propagation: Play services' tracing does not run here, so it is always the empty trace. */
    public static p7_2 a() {
        return p7_2.NONE;
    }

    public static <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: c7_2.b");
    }

    public static <R> R c() {
        throw new UnsupportedOperationException("stand-in: c7_2.c");
    }
}
