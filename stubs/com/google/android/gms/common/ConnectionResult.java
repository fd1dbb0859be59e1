/** Stands for com.google.android.gms.common.ConnectionResult, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult(int p0, Object p1, Object p2) {
    }

    public ConnectionResult(int p0, int p1, Object p2, String p3, Integer p4) {
    }

    public static Object CREATOR;
}
