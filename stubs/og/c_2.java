/** Stands for kotlin-reflect's KotlinTypeFactory (og.c_2; f = flexibleType, D = attributes of annotations, u = simpleType, i = inheritEnhancement, r = replace arguments, s = replace annotations) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class c_2 {
    public static x0_2 f(a0_2 lowerBound, a0_2 upperBound) {
        throw new UnsupportedOperationException("stand-in: c_2.f");
    }

    /** inheritEnhancement(type, origin). */
    public static x0_2 i(x0_2 type, w_2 origin) {
        throw new UnsupportedOperationException("stand-in: c_2.i");
    }

    /** replace(type, newArguments, newAttributes, mask): the type with its arguments replaced (bit 2: keep the attributes). */
    public static a0_2 r(a0_2 type, java.util.List<? extends o0> newArguments, Object newAttributes, int mask) {
        throw new UnsupportedOperationException("stand-in: c_2.r");
    }

    /** replaceAnnotations(attributes, annotations): the attributes with their annotations replaced. */
    public static Object s(Object attributes, ue.h_2 annotations) {
        throw new UnsupportedOperationException("stand-in: c_2.s");
    }

    public static Object D(Object annotations) {
        throw new UnsupportedOperationException("stand-in: c_2.D");
    }

    /** simpleNotNullType(attributes, descriptor, arguments) (builtin.functions.FunctionClassDescriptor's supertypes). */
    public static a0_2 t(Object attributes, te.e_2 descriptor, java.util.List arguments) {
        throw new UnsupportedOperationException("stand-in: c_2.t");
    }

    public static a0_2 u(java.util.List<? extends o0> arguments, Object attributes, l0_2 constructor, boolean nullable) {
        throw new UnsupportedOperationException("stand-in: c_2.u");
    }
}
