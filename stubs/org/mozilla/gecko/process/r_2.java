/** Stands for org.mozilla.gecko.process.r_2, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.process;

public class r_2 {
    public r_2(Object p0) {
    }

    public Object X;

    public Object Y;

    public Object Z;

    public Object s_3;

    public <R> R C(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("stand-in: r_2.C");
    }

    public <R> R D(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.D");
    }

    public <R> R H(Object p0, long p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.H");
    }

    public <R> R I(Object p0, Object p1, Object p2, int p3, Object p4, Object p5, Object p6) {
        throw new UnsupportedOperationException("stand-in: r_2.I");
    }

    public <R> R T(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.T");
    }

    public <R> R U(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("stand-in: r_2.U");
    }

    public <R> R W(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.W");
    }

    public <R> R b0(Object p0, int p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: r_2.b0");
    }

    public <R> R c0(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.c0");
    }

    public <R> R s0(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.s0");
    }

    public <R> R t(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.t");
    }

    public <R> R t0() {
        throw new UnsupportedOperationException("stand-in: r_2.t0");
    }

    public <R> R u0() {
        throw new UnsupportedOperationException("stand-in: r_2.u0");
    }

    public <R> R v(Object p0, Object p1, Object p2, long p3, Object p4) {
        throw new UnsupportedOperationException("stand-in: r_2.v");
    }

    public <R> R v0() {
        throw new UnsupportedOperationException("stand-in: r_2.v0");
    }

    public <R> R w(Object p0, Object p1, Object p2, int p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("stand-in: r_2.w");
    }

    public <R> R z(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.z");
    }

    public static <R> R x(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        throw new UnsupportedOperationException("stand-in: r_2.x");
    }

    public <R> R B0(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.B0");
    }

    public <R> R R(Object p0, long p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.R");
    }

    public <R> R h0(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.h0");
    }

    public <R> R n0(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: r_2.n0");
    }

    public <R> R z0(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.z0");
    }
}
