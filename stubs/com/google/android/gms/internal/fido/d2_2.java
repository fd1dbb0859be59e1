/** Stands for com.google.android.gms.internal.fido.d2_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class d2_2 extends android.os.Binder {
    public d2_2(Object p0) {
    }

    public d2_2(Object p0, Object p1) {
    }

    public d2_2(Object p0, Object p1, int kind) {
    }
}
