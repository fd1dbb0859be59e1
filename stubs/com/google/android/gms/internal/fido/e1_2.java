/** Stands for com.google.android.gms.internal.fido.e1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class e1_2 {
    public e1_2() {
    }

    public Object a() {
        throw new UnsupportedOperationException("stand-in: e1_2.a");
    }
}
