/** Stands for ml.c0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ml;

public class c0_2 {
    public c0_2(Object p0, Object p1) {
    }

    public <R> R a0(Object p0) {
        throw new UnsupportedOperationException("stand-in: c0_2.a0");
    }
}
