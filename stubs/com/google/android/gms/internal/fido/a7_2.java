/** Stands for com.google.android.gms.internal.fido.a7_2, a Google Play services class (not served; no Play services here) (stand-in: the tracing hook a propagating function calls with a failure before rethrowing it; the stand-in keeps no trace, so it leaves the failure as it is). */
package com.google.android.gms.internal.fido;

public final class a7_2 {
    private a7_2() {
    }

    public static void a(Throwable failure) {
    }
}
