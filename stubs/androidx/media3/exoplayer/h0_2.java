/** Stands for androidx.media3.exoplayer.h0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class h0_2 {
    public h0_2() {
    }

    public q4.f_2 B0;

    public Object Q0;

    public Object k1;

    public Object t0;

    public Object u0;

    public Object v0;

    public <R> R B1(Object p0) {
        throw new UnsupportedOperationException("stand-in: h0_2.B1");
    }

    public <R> R I1() {
        throw new UnsupportedOperationException("stand-in: h0_2.I1");
    }

    public <R> R L1(Object p0, int p1, long p2) {
        throw new UnsupportedOperationException("stand-in: h0_2.L1");
    }

    public <R> R T1() {
        throw new UnsupportedOperationException("stand-in: h0_2.T1");
    }

    public <R> R y1() {
        throw new UnsupportedOperationException("stand-in: h0_2.y1");
    }

    public <R> R R1(Object p0, int p1, boolean p2, int p3, Object p4, int p5) {
        throw new UnsupportedOperationException("stand-in: h0_2.R1");
    }

    public Object Z0;

    public PlayerListenerSet w0;
}
