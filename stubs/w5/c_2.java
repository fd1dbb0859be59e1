/** Stands for w5.c_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package w5;

public class c_2 {
    public c_2() {
    }

    public Object h;

    public <R> R d(Object p0, boolean p1) {
        throw new UnsupportedOperationException("stand-in: c_2.d");
    }

    public <R> R g(long p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: c_2.g");
    }

    public <R> R h(long p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("stand-in: c_2.h");
    }

    public <R> R i(long p0, boolean p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: c_2.i");
    }
}
