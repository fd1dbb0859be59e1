/** Stands for we.r0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class r0_2 {
    public r0_2() {
    }

    public Object p0;

    public <R> R u1(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException("stand-in: r0_2.u1");
    }
}
