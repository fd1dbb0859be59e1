/** Stands for com.google.android.gms.internal.fido.i0_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class i0_2 {
    public i0_2() {
    }

    public <R> R size() {
        throw new UnsupportedOperationException("stand-in: i0_2.size");
    }

    public static com.google.android.gms.internal.fido.i0_2 s = new i0_2();
}
