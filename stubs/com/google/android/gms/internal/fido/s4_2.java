/** Stands for com.google.android.gms.internal.fido.s4_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class s4_2 {
    public s4_2() {
    }

    public <R> R s() {
        throw new UnsupportedOperationException("stand-in: s4_2.s");
    }

    public <R> R t() {
        throw new UnsupportedOperationException("stand-in: s4_2.t");
    }
}
