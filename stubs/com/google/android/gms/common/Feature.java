/** Stands for com.google.android.gms.common.Feature, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common;

public class Feature {
    public Feature(String p0, int p1, long p2, boolean p3) {
    }

    public static Object CREATOR;
}
