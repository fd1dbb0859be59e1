/** Stands for ml.h_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class h_2 {
    public Object c1() {
        throw new UnsupportedOperationException("stand-in: h_2.c1");
    }

    public void k1() {
    }

    public Object t1() {
        throw new UnsupportedOperationException("stand-in: h_2.t1");
    }

    /** The TLS context the protocol runs in (the handshake reads its security parameters and crypto). */
    public b0_2 X;

    public h_2(Object p0, int p1) {
    }
}
