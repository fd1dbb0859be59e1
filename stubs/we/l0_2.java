/** Stands for we.l0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class l0_2 {
    public l0_2() {
    }

    public boolean Q() {
        throw new UnsupportedOperationException("stand-in: l0_2.Q");
    }

    public boolean i() {
        throw new UnsupportedOperationException("stand-in: l0_2.i");
    }

    public boolean v() {
        throw new UnsupportedOperationException("stand-in: l0_2.v");
    }

    public Object w1(int p0, te.k_2 p1, te.t_2 p2, te.n0_2 p3, ue.h_2 p4, xf.e_2 p5) {
        throw new UnsupportedOperationException("stand-in: l0_2.w1");
    }

    public Object x1(we.s_2 p0) {
        throw new UnsupportedOperationException("stand-in: l0_2.x1");
    }
}
