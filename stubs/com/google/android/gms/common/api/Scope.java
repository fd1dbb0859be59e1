/** Stands for com.google.android.gms.common.api.Scope, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api;

public class Scope {
    public Scope(int p0, String p1) {
    }

    public static Object CREATOR;
}
