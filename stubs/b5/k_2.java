/** Stands for b5.k_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b5;

public class k_2 {
    public k_2() {
    }

    public static <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: k_2.c");
    }
}
