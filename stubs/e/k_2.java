/** Stands for e.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class k_2 {
    public k_2(int p0) {
    }

    public <R> R L(String[] p0) {
        throw new UnsupportedOperationException("stand-in: k_2.L");
    }

    public static Object Y;

    public static Object Z;

    public static <R> R c(String p0) {
        throw new UnsupportedOperationException("stand-in: k_2.c");
    }

    public static <R> R d(Object[] p0, Object p1, Object p2, int p3) {
        throw new UnsupportedOperationException("stand-in: k_2.d");
    }
}
