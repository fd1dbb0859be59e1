/** Stands for q0.c, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package q0;

public class c {
    public c() {
    }

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: c.a");
    }
}
