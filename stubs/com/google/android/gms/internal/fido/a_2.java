/** Stands for com.google.android.gms.internal.fido.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

import android.os.Parcel;

public class a_2 {
    public a_2(Object p0, String p1, int p2) {
    }

    public <R> R i() {
        throw new UnsupportedOperationException("stand-in: a_2.i");
    }

    public <R> R o0() {
        throw new UnsupportedOperationException("stand-in: a_2.o0");
    }

    public <R> R p0(Parcel p0, int p1) {
        throw new UnsupportedOperationException("stand-in: a_2.p0");
    }
}
