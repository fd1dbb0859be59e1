/** Stands for com.google.android.gms.internal.fido.g2_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class g2_2 extends com.google.android.gms.common.internal.a_2 {
    public g2_2() {
    }
}
