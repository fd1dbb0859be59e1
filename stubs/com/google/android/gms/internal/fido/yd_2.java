/** Stands for com.google.android.gms.internal.fido.yd_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public interface yd_2 {
    default Object a() throws Exception {
        throw new UnsupportedOperationException("stand-in: yd_2.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: yd_2.b");
    }
}
