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

    /** isSupported(messageType) of a MessageInfoFactory. */
    default boolean d(Class messageType) {
        throw new UnsupportedOperationException("stand-in: k0_2.d");
    }

    /** messageInfoFor(messageType). */
    default s0_2 e(Class messageType) {
        throw new UnsupportedOperationException("stand-in: k0_2.e");
    }
}
