/** Stands for com.google.android.gms.internal.fido.k8_2 (stand-in: members as the code names them; behaviour not reproduced). */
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
