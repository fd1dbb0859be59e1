/** Stands for kotlin-reflect's TypeUtils (og.v0_2; k = makeStarProjection) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class v0_2 {
    public static o0 k(Object typeParameter, Object attributes) {
        throw new UnsupportedOperationException("stand-in: v0_2.k");
    }
}
