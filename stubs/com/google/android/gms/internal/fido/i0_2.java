/** Stands for com.google.android.gms.internal.fido.i0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class i0_2 {
    public i0_2() {
    }

    public <R> R size() {
        throw new UnsupportedOperationException("stand-in: i0_2.size");
    }

    public static Object s;
}
