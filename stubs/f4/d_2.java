/** Stands for f4.d_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package f4;

public class d_2 {

    public <R> R f(Object p0, Object p1, Object p2, int p3) {
        throw new UnsupportedOperationException("stand-in: d_2.f");
    }
}
