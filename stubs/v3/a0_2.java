/** Stands for v3.a0_2, an R8-renamed class of androidx.core (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v3;

public class a0_2 {
    public a0_2() {
    }

    public static <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.c");
    }
}
