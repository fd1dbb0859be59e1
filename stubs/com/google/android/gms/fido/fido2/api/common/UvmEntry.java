/** Stands for com.google.android.gms.fido.fido2.api.common.UvmEntry, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class UvmEntry {
    public UvmEntry(int p0, short p1, short p2) {
    }

    public static Object CREATOR;
}
