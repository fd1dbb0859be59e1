/** Stands for com.google.android.gms.internal.fido.s4_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class s4_2 {
    public s4_2() {
    }

    public <R> R s() {
        throw new UnsupportedOperationException("stand-in: s4_2.s");
    }

    public <R> R t() {
        throw new UnsupportedOperationException("stand-in: s4_2.t");
    }
}
