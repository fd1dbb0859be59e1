/** Stands for com.google.android.gms.internal.fido.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class s_2 {
    public s_2(int p0) {
    }

    public static Object X;

    public static Object s;

    public static <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: s_2.c");
    }
}
