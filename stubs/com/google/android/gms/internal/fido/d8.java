/** Stands for com.google.android.gms.internal.fido.d8 (stand-in: members as the code names them; behaviour not reproduced). */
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
