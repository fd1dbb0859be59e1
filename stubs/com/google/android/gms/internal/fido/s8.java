/** Stands for com.google.android.gms.internal.fido.s8 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public interface s8 {
    default void h0(com.google.android.gms.common.api.Status p0, android.app.PendingIntent p1) {
    }

    default boolean p0(int p0, android.os.Parcel p1, android.os.Parcel p2) {
        throw new UnsupportedOperationException("stand-in: s8.p0");
    }
}
