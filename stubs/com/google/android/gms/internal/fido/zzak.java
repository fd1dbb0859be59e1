/** Stands for com.google.android.gms.internal.fido.zzak, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class zzak {
    public zzak(int p0, Object p1, String[] p2) {
    }

    public static Object CREATOR;
}
