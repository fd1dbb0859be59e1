/** Stands for com.google.android.gms.internal.fido.p1_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class p1_2 {
    public p1_2(Object p0, Object p1) {
    }

    public Object X;

    public Object s;

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: p1_2.a");
    }
}
