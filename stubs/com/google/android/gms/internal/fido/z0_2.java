/** Stands for com.google.android.gms.internal.fido.z0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class z0_2 extends RuntimeException {
    public z0_2() {
    }

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: z0_2.a");
    }
}
