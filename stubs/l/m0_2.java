/** Stands for l.m0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class m0_2 {
    public m0_2() {
    }

    public <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: m0_2.c");
    }

    public <R> R g(Object p0) {
        throw new UnsupportedOperationException("stand-in: m0_2.g");
    }

    public <R> R k(Object p0) {
        throw new UnsupportedOperationException("stand-in: m0_2.k");
    }
}
