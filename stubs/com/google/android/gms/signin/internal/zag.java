/** Stands for com.google.android.gms.signin.internal.zag, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.signin.internal;

public class zag {
    public zag(String p0, Object p1) {
    }
}
