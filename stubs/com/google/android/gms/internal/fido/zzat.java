/** Stands for com.google.android.gms.internal.fido.zzat, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class zzat {
    public zzat(String p0, long p1, boolean p2, double p3, String p4, byte[] p5, int p6, int p7, int p8) {
    }

    public static Object CREATOR;
}
