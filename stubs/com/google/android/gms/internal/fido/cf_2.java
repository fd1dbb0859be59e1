/** Stands for com.google.android.gms.internal.fido.cf_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class cf_2 {
    public cf_2() {
    }

    public <R> R b(Object p0) {
        throw new UnsupportedOperationException("stand-in: cf_2.b");
    }
}
