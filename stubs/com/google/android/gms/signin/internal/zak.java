/** Stands for com.google.android.gms.signin.internal.zak, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.signin.internal;

public class zak {
    public zak(int p0, Object p1, Object p2) {
    }
}
