/** Stands for com.google.android.gms.internal.fido.c2_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class c2_2 {
    public void h0(com.google.android.gms.common.api.Status p0, android.app.PendingIntent p1) {
    }

    public boolean p0(int p0, android.os.Parcel p1, android.os.Parcel p2) {
        throw new UnsupportedOperationException("stand-in: c2_2.p0");
    }

    public c2_2(String p0, int p1) {
    }
}
