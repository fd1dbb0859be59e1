/** Stands for com.google.android.gms.internal.fido.e3_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class e3_2 {
    public e3_2() {
    }

    /** The client's GoogleApi. */
    public api.ApiHandle a;

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: e3_2.a");
    }

    /** Wraps a Task as the shaded ListenableFuture (pe_2) the pipeline chains on. */
    public static pe_2 b(Object task) {
        throw new UnsupportedOperationException("stand-in: e3_2.b (no Play services here)");
    }
}
