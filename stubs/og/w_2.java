/** Stands for kotlin-reflect's KotlinType (og.w_2; getAnnotations, E0 = getConstructor, B0 = getArguments, D0 = getAttributes, H0 = unwrap) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public abstract class w_2 {
    public ue.h_2 getAnnotations() {
        throw new UnsupportedOperationException("stand-in: w_2.getAnnotations");
    }

    public l0_2 E0() {
        throw new UnsupportedOperationException("stand-in: w_2.E0");
    }

    /** getArguments(). */
    public java.util.List<o0> B0() {
        throw new UnsupportedOperationException("stand-in: w_2.B0");
    }

    /** getAttributes(). */
    public Object D0() {
        throw new UnsupportedOperationException("stand-in: w_2.D0");
    }

    /** unwrap(). */
    public x0_2 H0() {
        throw new UnsupportedOperationException("stand-in: w_2.H0");
    }
}
