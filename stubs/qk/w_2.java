/** Stands for qk.w_2, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qk;

public class w_2 {
    public w_2() {
    }

    public static <R> R y(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: w_2.y");
    }

    public static <R> R v(boolean p0) {
        throw new UnsupportedOperationException("stand-in: w_2.v");
    }
}
