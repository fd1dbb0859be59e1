/** Stands for ml.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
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

    public h_2(Object p0, int p1) {
    }
}
