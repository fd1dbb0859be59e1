/** Stands for ue.g, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class g {
    public g() {
    }

    public static Object a;

    public static <R> R d(Object p0, int p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: g.d");
    }
}
