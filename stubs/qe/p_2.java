/** Stands for qe.p_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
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
