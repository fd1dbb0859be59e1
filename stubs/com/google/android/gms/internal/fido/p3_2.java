/** Stands for com.google.android.gms.internal.fido.p3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class p3_2 {
    public p3_2() {
    }

    public static <R> R I() {
        throw new UnsupportedOperationException("stand-in: p3_2.I");
    }
}
