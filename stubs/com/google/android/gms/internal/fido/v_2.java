/** Stands for com.google.android.gms.internal.fido.v_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class v_2 {
    public v_2() {
    }

    public Object n(int p0) {
        throw new UnsupportedOperationException("stand-in: v_2.n");
    }

    public <R> R g() {
        throw new UnsupportedOperationException("stand-in: v_2.g");
    }

    public <R> R m(Object p0) {
        throw new UnsupportedOperationException("stand-in: v_2.m");
    }

    public static <R> R i(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: v_2.i");
    }

    public static <R> R k(Object p0, byte[] p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: v_2.k");
    }

    public static <R> R p(Object p0) {
        throw new UnsupportedOperationException("stand-in: v_2.p");
    }
}
