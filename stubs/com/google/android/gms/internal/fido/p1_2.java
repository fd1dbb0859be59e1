/** Stands for com.google.android.gms.internal.fido.p1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class p1_2 {
    public p1_2(Object p0, Object p1) {
    }

    public Object X;

    public Object s;

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: p1_2.a");
    }
}
