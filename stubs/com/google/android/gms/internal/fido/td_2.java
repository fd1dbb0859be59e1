/** Stands for com.google.android.gms.internal.fido.td_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class td_2 {
    public td_2(Object p0, Object p1) {
    }

    public <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: td_2.b");
    }
}
