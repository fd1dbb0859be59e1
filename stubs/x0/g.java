/** Stands for x0.g, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package x0;

public class g {
    public g(Object p0) {
    }

    public Object X;

    public <R> R hasNext() {
        throw new UnsupportedOperationException("stand-in: g.hasNext");
    }

    public <R> R next() {
        throw new UnsupportedOperationException("stand-in: g.next");
    }

    public static <R> R o(int p0, String p1, String p2, String p3) {
        throw new UnsupportedOperationException("stand-in: g.o");
    }
}
