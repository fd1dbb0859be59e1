/** Stands for com.google.android.gms.internal.fido.c2_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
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
