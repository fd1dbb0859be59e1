/** Stands for kotlin-reflect's ReflectClassUtil.getClassId under the name javareflect.ClassLocators (stand-in): a class's locator (package, nested path, local flag). */
package javareflect;

public final class ClassLocators {
    private ClassLocators() {
    }

    public static names.ClassLocator of(Class<?> klass) {
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null) {
            return of(outer).nested(naming.SimpleName.guess(klass.getSimpleName()));
        }
        String binaryName = klass.getName();
        int dot = binaryName.lastIndexOf('.');
        names.QualifiedName packageName = dot < 0 ? names.QualifiedName.ROOT : new names.QualifiedName(binaryName.substring(0, dot));
        boolean local = klass.isLocalClass() || klass.isAnonymousClass();
        return new names.ClassLocator(packageName, new names.QualifiedName(binaryName.substring(dot + 1)), local);
    }
}
