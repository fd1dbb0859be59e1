/** Stands for kotlin-reflect's ReflectionTypes (qe.n_2; e = its KClass-property table, b = the kotlin.reflect scope, a = not-found classes) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qe;

public class n_2 {
    public static final kotlin.reflect.KProperty<?>[] e = new kotlin.reflect.KProperty<?>[0];
    public final Object b;
    public final NotFound a;

    public n_2(Object scope, NotFound notFoundClasses) {
        this.b = scope;
        this.a = notFoundClasses;
    }

    /** NotFoundClasses: Q = getClass(classId, typeParametersCount). */
    public static class NotFound {
        public te.e_2 Q(xf.b_2 classId, java.util.List<Integer> typeParametersCount) {
            throw new UnsupportedOperationException("stand-in: n_2.NotFound.Q");
        }
    }
}
