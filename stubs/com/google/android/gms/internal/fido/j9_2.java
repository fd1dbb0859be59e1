/** Stands for com.google.android.gms.internal.fido.j9_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class j9_2 {
    public j9_2() {
    }

    public <R> R get(Object p0) {
        throw new UnsupportedOperationException("stand-in: j9_2.get");
    }
}
