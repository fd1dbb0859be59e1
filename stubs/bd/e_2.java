/** Stands for bd.e_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package bd;

public class e_2 {

    public static <R> R a(int p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: e_2.a");
    }
}
