/** Stands for kotlin-reflect's TypeParameterDescriptor (te.r0_2; a ClassifierDescriptor te.h_2; o = getDefaultType, N = getVariance, w = getTypeConstructor) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class r0_2 extends h_2 {
    public r0_2(Object p0, Object p1, int p2, Object p3, Object p4, Object p5, boolean p6, boolean p7, boolean p8, Object p9, Object p10) {
    }

    /** getName(): an xf.e_2 Name (generic: callers name the type). */
    public <R> R getName() {
        throw new UnsupportedOperationException("stand-in: r0_2.getName");
    }

    /** getDefaultType(): an og.a0_2 SimpleType (generic: callers name the type). */
    public <R> R o() {
        throw new UnsupportedOperationException("stand-in: r0_2.o");
    }

    /** getUpperBounds(). */
    public java.util.List<og.w_2> getUpperBounds() {
        throw new UnsupportedOperationException("stand-in: r0_2.getUpperBounds");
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
