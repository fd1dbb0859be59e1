/** Stands for y7.k_2, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package y7;

public class k_2 {
    public k_2() {
    }

    public static <R> R f(String p0, Exception p1) {
        throw new UnsupportedOperationException("stand-in: k_2.f");
    }

    public static <R> R g(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: k_2.g");
    }
}
