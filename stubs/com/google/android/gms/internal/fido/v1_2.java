/** Stands for com.google.android.gms.internal.fido.v1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class v1_2 {
    public v1_2(Object p0) {
    }

    public <R> R close() {
        throw new UnsupportedOperationException("stand-in: v1_2.close");
    }
}
