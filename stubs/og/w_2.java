/** Stands for kotlin-reflect's KotlinType (og.w_2; getAnnotations, E0 = getConstructor) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public abstract class w_2 {
    public ue.h_2 getAnnotations() {
        throw new UnsupportedOperationException("stand-in: w_2.getAnnotations");
    }

    public l0_2 E0() {
        throw new UnsupportedOperationException("stand-in: w_2.E0");
    }
}
