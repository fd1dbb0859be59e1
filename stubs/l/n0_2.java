/** Stands for l.n0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class n0_2 {
    public n0_2() {
    }

    public Object a;

    public Object b;

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: n0_2.b");
    }

    public <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: n0_2.c");
    }

    public <R> R l(Object p0) {
        throw new UnsupportedOperationException("stand-in: n0_2.l");
    }
}
