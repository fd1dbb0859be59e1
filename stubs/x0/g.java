/** Stands for x0.g (stand-in: members as the code names them; behaviour not reproduced). */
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
