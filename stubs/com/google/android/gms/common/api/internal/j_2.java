/** Stands for com.google.android.gms.common.api.internal.j_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api.internal;

public class j_2 {

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: j_2.a");
    }

    /** The client of this connection (TaskRunnable kind 4 disconnects it on sign-out). */
    public w7.c_2 s_3;

    /** A failed connection reported for this client. */
    public void k(com.google.android.gms.common.ConnectionResult result) {
        throw new UnsupportedOperationException("stand-in: j_2.k");
    }

    /** onConnectionFailed(result) under its short name (TaskRunnable kind 5). */
    public void g(com.google.android.gms.common.ConnectionResult result) {
        throw new UnsupportedOperationException("stand-in: j_2.g");
    }
}
