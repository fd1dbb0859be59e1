/** Stands for com.google.android.gms.internal.fido.m4_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class m4_2 {
    public m4_2() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: m4_2.b");
    }
}
