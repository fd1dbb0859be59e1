/** Stands for te.v_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class v_2 {
    public v_2() {
    }

    public static <R> R d(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: v_2.d");
    }

    /** packageFragments(provider, fqName): the stand-in provider holds no package fragments. */
    public static java.util.ArrayList<d0_2> i(g0_2 provider, Object fqName) {
        throw new UnsupportedOperationException("stand-in: v_2.i");
    }
}
