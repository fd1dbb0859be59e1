/** Stands for com.google.android.gms.common.server.converter.zaa, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.server.converter;

public class zaa {
    public zaa(int p0, Object p1) {
    }
}
