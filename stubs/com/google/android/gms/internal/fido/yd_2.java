/** Stands for com.google.android.gms.internal.fido.yd_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public interface yd_2 {
    default Object a() {
        throw new UnsupportedOperationException("stand-in: yd_2.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: yd_2.b");
    }
}
