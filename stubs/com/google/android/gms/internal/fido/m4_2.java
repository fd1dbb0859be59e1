/** Stands for com.google.android.gms.internal.fido.m4_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class m4_2 {
    public m4_2() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: m4_2.b");
    }
}
