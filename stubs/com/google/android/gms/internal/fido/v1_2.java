/** Stands for com.google.android.gms.internal.fido.v1_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class v1_2 {
    public v1_2(Object p0) {
    }

    public <R> R close() {
        throw new UnsupportedOperationException("stand-in: v1_2.close");
    }
}
