/** Stands for kotlin-reflect's ReflectJavaClass under the name javareflect.JavaClassModel (stand-in): a Java class seen through reflection. */
package javareflect;

public final class JavaClassModel {
    public final Class<?> klass;

    public JavaClassModel(Class<?> klass) {
        this.klass = klass;
    }

    /** The class's dotted name (nested classes joined by '.'); null for a local or anonymous class. */
    public names.QualifiedName qualifiedName() {
        String canonical = klass.getCanonicalName();
        return canonical == null ? null : new names.QualifiedName(canonical);
    }
}
