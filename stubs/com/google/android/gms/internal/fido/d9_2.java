/** Stands for com.google.android.gms.internal.fido.d9_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class d9_2 {
    public Object a() {
        throw new UnsupportedOperationException("stand-in: d9_2.a");
    }

    public int compare(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: d9_2.compare");
    }

    public d9_2(int p0) {
    }
}
