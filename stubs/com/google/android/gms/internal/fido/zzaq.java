/** Stands for com.google.android.gms.internal.fido.zzaq, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class zzaq {
    public zzaq(String p0, byte[] p1, Object p2, Object p3, Object p4, Object p5, int[] p6, Object p7, int[] p8, Object p9) {
    }
}
