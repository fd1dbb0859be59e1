/** Stands for mj.f_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package mj;

public class f_2 {
    public f_2() {
    }

    public Object a;

    public <R> R a(boolean p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: f_2.a");
    }

    public <R> R i(int p0, byte[] p1) {
        throw new UnsupportedOperationException("stand-in: f_2.i");
    }
}
