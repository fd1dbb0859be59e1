/** Stands for com.google.android.gms.internal.fido.k0_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public interface k0_2 {
    default Object a() {
        throw new UnsupportedOperationException("stand-in: k0_2.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: k0_2.b");
    }

    default <R> R d(Object p0) {
        throw new UnsupportedOperationException("stand-in: k0_2.d");
    }

    default <R> R e(Object p0) {
        throw new UnsupportedOperationException("stand-in: k0_2.e");
    }
}
