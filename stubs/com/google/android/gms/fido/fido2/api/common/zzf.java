/** Stands for com.google.android.gms.fido.fido2.api.common.zzf, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class zzf {
    public zzf(Object p0) {
    }

    public zzf(Object p0, Object p1) {
    }

    public static Object CREATOR;
}
