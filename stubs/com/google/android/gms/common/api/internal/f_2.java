/** Stands for com.google.android.gms.common.api.internal.f_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api.internal;

public interface f_2 {
    default Object a() {
        throw new UnsupportedOperationException("stand-in: f_2.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: f_2.b");
    }
}
