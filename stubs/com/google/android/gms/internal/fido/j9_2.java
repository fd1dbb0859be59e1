/** Stands for com.google.android.gms.internal.fido.j9_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class j9_2 {
    public j9_2() {
    }

    public <R> R get(Object p0) {
        throw new UnsupportedOperationException("stand-in: j9_2.get");
    }
}
