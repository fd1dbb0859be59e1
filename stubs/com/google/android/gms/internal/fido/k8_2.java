/** Stands for com.google.android.gms.internal.fido.k8_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class k8_2 {
    public k8_2(Object p0, int p1) {
    }

    public <R> R hasNext() {
        throw new UnsupportedOperationException("stand-in: k8_2.hasNext");
    }

    public <R> R next() {
        throw new UnsupportedOperationException("stand-in: k8_2.next");
    }
}
