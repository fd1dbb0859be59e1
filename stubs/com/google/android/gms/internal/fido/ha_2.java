/** Stands for com.google.android.gms.internal.fido.ha_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class ha_2 {
    public ha_2(String p0, Object p1, boolean p2, boolean p3) {
    }
}
