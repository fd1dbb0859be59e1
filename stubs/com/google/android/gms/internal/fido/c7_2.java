/** Stands for com.google.android.gms.internal.fido.c7_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class c7_2 {
    public c7_2() {
    }

    public static Object a;

    public static Object c;

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: c7_2.a");
    }

    public static <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: c7_2.b");
    }

    public static <R> R c() {
        throw new UnsupportedOperationException("stand-in: c7_2.c");
    }
}
