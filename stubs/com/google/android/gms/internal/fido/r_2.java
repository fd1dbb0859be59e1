/** Stands for com.google.android.gms.internal.fido.r_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class r_2 {
    public r_2() {
    }

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.a");
    }

    public static <R> R c(int p0, Object[] p1) {
        throw new UnsupportedOperationException("stand-in: r_2.c");
    }

    public static <R> R l(int p0, String p1) {
        throw new UnsupportedOperationException("stand-in: r_2.l");
    }

    public static <R> R o(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.o");
    }

    public static <R> R p(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.p");
    }

    public static <R> R q(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.q");
    }
}
