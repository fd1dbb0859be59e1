/** Stands for com.google.android.gms.common.server.response.zan, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.server.response;

public class zan {
    public zan(int p0, String p1, Object p2) {
    }

    public static Object CREATOR;
}
