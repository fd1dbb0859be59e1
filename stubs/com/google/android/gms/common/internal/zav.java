/** Stands for com.google.android.gms.common.internal.zav, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.internal;

public class zav {
    public zav() {
    }

    public static Object CREATOR;
}
