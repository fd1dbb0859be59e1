/** Stands for com.google.android.gms.internal.fido.q5_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class q5_2 {
    public q5_2(Object p0, Object p1) {
    }

    public static int s;
}
