/** Stands for qk.w_2 (stand-in: members as the code names them; behaviour not reproduced). */
package qk;

public class w_2 {
    public w_2() {
    }

    public static <R> R y(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: w_2.y");
    }
}
