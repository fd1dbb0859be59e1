/** Stands for com.google.android.gms.internal.fido.u_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class u_2 extends p0 {
    public u_2(Object p0) {
    }
}
