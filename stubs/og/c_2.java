/** Stands for kotlin-reflect's KotlinTypeFactory (og.c_2; f = flexibleType, D = attributes of annotations, u = simpleType) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class c_2 {
    public static x0_2 f(a0_2 lowerBound, a0_2 upperBound) {
        throw new UnsupportedOperationException("stand-in: c_2.f");
    }

    public static Object D(Object annotations) {
        throw new UnsupportedOperationException("stand-in: c_2.D");
    }

    public static a0_2 u(java.util.List<? extends o0> arguments, Object attributes, l0_2 constructor, boolean nullable) {
        throw new UnsupportedOperationException("stand-in: c_2.u");
    }
}
