/** Stands for com.google.android.gms.internal.fido.d8, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public interface d8 {
    default Object a() {
        throw new UnsupportedOperationException("stand-in: d8.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: d8.b");
    }
}
