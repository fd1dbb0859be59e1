/** Stands for com.google.android.gms.internal.fido.zzav, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class zzav {
    public zzav(String p0, String p1, Object p2, boolean p3) {
    }

    public static Object CREATOR;
}
