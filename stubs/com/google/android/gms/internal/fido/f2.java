/** Stands for com.google.android.gms.internal.fido.f2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class f2 extends a_2 {
    public f2(Object p0, String p1, int p2) {
        super(p0, p1, p2);
    }
}
