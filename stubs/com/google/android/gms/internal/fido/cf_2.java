/** Stands for com.google.android.gms.internal.fido.cf_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class cf_2 {
    public cf_2() {
    }

    public <R> R b(Object p0) {
        throw new UnsupportedOperationException("stand-in: cf_2.b");
    }
}
