/** Stands for com.google.android.gms.internal.fido.g2_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class g2_2 {
    public g2_2() {
    }

    public static <R> R i() {
        throw new UnsupportedOperationException("stand-in: g2_2.i");
    }
}
