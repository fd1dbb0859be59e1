/** Stands for kotlin-reflect's ReflectClassUtil (ze.d_2; a = Class.classId) (stand-in: kotlin-reflect is not on the class path; the rule as kotlin-reflect states it). */
package ze;

public final class d_2 {
    private d_2() {
    }

    /** The class id of a Java class: local and anonymous classes are local ids, nested classes nest in their outer class's id. */
    public static xf.b_2 a(Class<?> klass) {
        if (klass.isPrimitive()) {
            throw new IllegalArgumentException("Can't compute ClassId for primitive type: " + klass);
        }
        if (klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + klass);
        }
        if (klass.getEnclosingMethod() != null || klass.getEnclosingConstructor() != null || klass.getSimpleName().isEmpty()) {
            xf.c_2 fqName = new xf.c_2(klass.getName());
            return new xf.b_2(parentOf(fqName), new xf.c_2(fqName.shortName().a), true);
        }
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null) {
            xf.b_2 outerId = a(outer);
            return new xf.b_2(outerId.packageFqName, new xf.c_2(outerId.relativeClassName.a.a + "." + klass.getSimpleName()), outerId.isLocal);
        }
        xf.c_2 fqName = new xf.c_2(klass.getName());
        return new xf.b_2(parentOf(fqName), new xf.c_2(fqName.shortName().a), false);
    }

    private static xf.c_2 parentOf(xf.c_2 fqName) {
        int dot = fqName.a.a.lastIndexOf('.');
        return dot < 0 ? xf.c_2.c : new xf.c_2(fqName.a.a.substring(0, dot));
    }
}
