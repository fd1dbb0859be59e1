/** Stands for qk.u0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package qk;

public class u0_2 {
    public u0_2() {
    }

    public static <R> R M(String p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: u0_2.M");
    }
}
