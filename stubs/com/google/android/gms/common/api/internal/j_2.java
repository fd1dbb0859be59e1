/** Stands for com.google.android.gms.common.api.internal.j_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api.internal;

public class j_2 {

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: j_2.a");
    }

    public Object s_3;

    /** A failed connection reported for this client. */
    public void k(com.google.android.gms.common.ConnectionResult result) {
        throw new UnsupportedOperationException("stand-in: j_2.k");
    }
}
