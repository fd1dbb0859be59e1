/** Stands for com.google.android.gms.internal.fido.zd_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public interface zd_2 {
    default Object a(Object p0) {
        throw new UnsupportedOperationException("stand-in: zd_2.a");
    }
}
