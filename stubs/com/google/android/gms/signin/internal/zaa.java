/** Stands for com.google.android.gms.signin.internal.zaa, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.signin.internal;

import android.content.Intent;

public class zaa {
    public zaa(int p0, int p1, Intent p2) {
    }
}
