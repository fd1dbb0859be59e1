/** Stands for com.google.android.gms.internal.fido.j_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class j_2 extends m_2 {
    public j_2(byte[] p0, int p1) {
    }
}
