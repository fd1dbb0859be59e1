/** Stands for v3.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class a0_2 {
    public a0_2() {
    }

    public static <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.c");
    }
}
