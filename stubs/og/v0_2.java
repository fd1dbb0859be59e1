/** Stands for kotlin-reflect's TypeUtils (og.v0_2; g = makeNullableAsSpecified, k = makeStarProjection) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class v0_2 {
    /** makeNullableAsSpecified(type, nullable). */
    public static x0_2 g(w_2 type, boolean nullable) {
        throw new UnsupportedOperationException("stand-in: v0_2.g");
    }

    public static o0 k(Object typeParameter, Object attributes) {
        throw new UnsupportedOperationException("stand-in: v0_2.k");
    }
}
