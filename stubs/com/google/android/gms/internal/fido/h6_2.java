/** Stands for com.google.android.gms.internal.fido.h6_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class h6_2 {
    public h6_2(Object p0, int p1, Object p2) {
    }

    public h6_2(Object p0, Object p1, int p2) {
    }
}
