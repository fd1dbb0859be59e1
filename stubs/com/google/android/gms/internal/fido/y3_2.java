/** Stands for com.google.android.gms.internal.fido.y3_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class y3_2 {
    public y3_2() {
    }

    public static <R> R t() {
        throw new UnsupportedOperationException("stand-in: y3_2.t");
    }
}
