/** Stands for b5.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package b5;

public class k_2 {
    public k_2() {
    }

    public static <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: k_2.c");
    }
}
