/** Stands for te.r0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class r0_2 {
    public r0_2(Object p0, Object p1, int p2, Object p3, Object p4, Object p5, boolean p6, boolean p7, boolean p8, Object p9, Object p10) {
    }

    public <R> R getName() {
        throw new UnsupportedOperationException("stand-in: r0_2.getName");
    }

    public <R> R o() {
        throw new UnsupportedOperationException("stand-in: r0_2.o");
    }

    /** getVariance() (stand-in). */
    public og.y0_2 N() {
        throw new UnsupportedOperationException("stand-in: r0_2.N");
    }

    /** getTypeConstructor() (stand-in). */
    public <R> R w() {
        throw new UnsupportedOperationException("stand-in: r0_2.w");
    }
}
