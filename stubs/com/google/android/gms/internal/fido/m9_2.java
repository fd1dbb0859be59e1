/** Stands for com.google.android.gms.internal.fido.m9_2, a Google Play services binder proxy (not served; no Play services here) (stand-in: o0 = obtain a parcel with the interface token, p0 = one-way transact). */
package com.google.android.gms.internal.fido;

import android.os.Parcel;

public class m9_2 {
    public m9_2() {
    }

    /** obtainAndWriteInterfaceToken(): a fresh parcel. */
    public Parcel o0() {
        return Parcel.obtain();
    }

    /** One-way transact(code, data): there is no remote service to reach here. */
    public void p0(Parcel data, int code) {
        throw new UnsupportedOperationException("stand-in: m9_2.p0");
    }
}
