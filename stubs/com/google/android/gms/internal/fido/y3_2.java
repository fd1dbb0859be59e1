/** Stands for com.google.android.gms.internal.fido.y3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class y3_2 {
    public y3_2() {
    }

    public static <R> R t() {
        throw new UnsupportedOperationException("stand-in: y3_2.t");
    }
}
