/** Stands for com.google.android.gms.internal.fido.y6_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public interface y6_2 {
    default Exception J() {
        throw new UnsupportedOperationException("stand-in: y6_2.J");
    }

    default Object O(String p0, l7_2 p1, boolean p2, com.google.android.gms.internal.fido.o7_2 p3) {
        throw new UnsupportedOperationException("stand-in: y6_2.O");
    }

    default Object b0() {
        throw new UnsupportedOperationException("stand-in: y6_2.b0");
    }

    default Object c0(String p0, l7_2 p1, com.google.android.gms.internal.fido.o7_2 p2) {
        throw new UnsupportedOperationException("stand-in: y6_2.c0");
    }

    default Object r() {
        throw new UnsupportedOperationException("stand-in: y6_2.r");
    }
}
