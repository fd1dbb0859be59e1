/** Stands for com.google.android.gms.internal.fido.q3 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class q3 {
    public q3() {
    }

    public static <R> R s() {
        throw new UnsupportedOperationException("stand-in: q3.s");
    }
}
