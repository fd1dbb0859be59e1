/** Stands for com.google.android.gms.internal.fido.e0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class e0_2 extends RuntimeException {
    public e0_2(String p0, Object p1) {
        super();
    }

    public Object a;

    public <R> R getMessage() {
        throw new UnsupportedOperationException("stand-in: e0_2.getMessage");
    }
}
