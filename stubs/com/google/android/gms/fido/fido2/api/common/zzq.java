/** Stands for com.google.android.gms.fido.fido2.api.common.zzq, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class zzq {
    public zzq(long p0, byte[] p1, byte[] p2, byte[] p3) {
    }

    public static Object CREATOR;
}
