/** Stands for kotlin-reflect's TypeUtilsKt (ql.z_2; J = replaceAnnotations, r = hasTypeParameterRecursiveBounds, i = createProjection) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ql;

public class z_2 {
    public static og.w_2 J(og.w_2 type, Object annotations) {
        throw new UnsupportedOperationException("stand-in: z_2.J");
    }

    public static boolean r(Object typeParameter, Object selfConstructor, java.util.Set<?> visited) {
        throw new UnsupportedOperationException("stand-in: z_2.r");
    }

    public static og.o0 i(og.w_2 type, og.y0_2 projectionKind, Object typeParameter) {
        throw new UnsupportedOperationException("stand-in: z_2.i");
    }
}
