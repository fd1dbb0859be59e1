/** Stands for com.google.android.gms.internal.fido.sb_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

import java.util.Set;

public class sb_2 extends e1_2 {
    public sb_2(String p0, Object p1, Set p2, Object p3) {
    }

    public static com.google.android.gms.internal.fido.qb_2 h;
}
