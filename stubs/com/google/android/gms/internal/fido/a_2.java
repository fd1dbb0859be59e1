/** Stands for com.google.android.gms.internal.fido.a_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

import android.os.Parcel;

public class a_2 {
    /** The remote binder (BaseProxy's mRemote). */
    public final android.os.IBinder s;
    /** The interface descriptor written first into each request (BaseProxy's mDescriptor). */
    public final String X;

    public a_2(Object p0, String p1, int p2) {
        this.s = (android.os.IBinder) p0;
        this.X = p1;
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
