/** Stands for com.google.android.gms.internal.fido.v_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class v_2 {
    public v_2() {
    }

    /** createBuilder: the message's dynamicMethod NEW_BUILDER (n(5)) gives a builder on its default instance. */
    @SuppressWarnings("unchecked")
    public <R> R d() {
        return (R) n(5);
    }

    /** newMutableInstance: the message's dynamicMethod NEW_MUTABLE_INSTANCE (n(4)). */
    public v_2 c() {
        return (v_2) n(4);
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
