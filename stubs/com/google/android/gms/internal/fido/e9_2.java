/** Stands for com.google.android.gms.internal.fido.e9_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class e9_2 {
    public e9_2(int p0, Object[] p1) {
    }

    public static com.google.android.gms.internal.fido.n8_2 Z;
}
