/** Stands for com.google.android.gms.internal.fido.j2_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class j2_2 {
    public j2_2() {
    }

    public long b() {
        throw new UnsupportedOperationException("stand-in: j2_2.b");
    }

    public static Object e;
}
