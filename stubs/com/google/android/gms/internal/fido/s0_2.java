/** Stands for com.google.android.gms.internal.fido.s0_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class s0_2 {
    public s0_2(Object p0, String p1, Object[] p2) {
    }
}
