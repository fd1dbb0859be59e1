/** Stands for qe.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package qe;

public class p_2 {
    public p_2() {
    }

    public static Object f;

    public static Object l;

    public static <R> R u1(Object p0) {
        throw new UnsupportedOperationException("stand-in: p_2.u1");
    }
}
