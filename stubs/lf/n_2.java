/** Stands for lf.n_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package lf;

public class n_2 {

    public static <R> R N(Object p0) {
        throw new UnsupportedOperationException("stand-in: n_2.N");
    }

    public static <R> R O(Object p0) {
        throw new UnsupportedOperationException("stand-in: n_2.O");
    }
}
