/** Stands for kotlin-reflect's ClassId under the name names.ClassLocator (stand-in: package, relative class name, local flag). */
package names;

import naming.SimpleName;

public final class ClassLocator {
    public final QualifiedName packagePath;
    public final QualifiedName relativePath;
    public final boolean local;
    /** The local flag under the name kotlin-reflect lookups read (ClassId.isLocal). */
    public final boolean isLocal;

    public ClassLocator(QualifiedName packagePath, QualifiedName relativePath, boolean local) {
        this.packagePath = packagePath;
        this.relativePath = relativePath;
        this.local = local;
        this.isLocal = local;
    }

    /** isNestedClass(): the relative name has an outer class. */
    public boolean isNestedClass() {
        return !relativePath.parent().path.isRoot();
    }

    /** ClassId(packageFqName, topLevelName): a top-level class of the package. */
    public ClassLocator(QualifiedName packagePath, SimpleName topLevelName) {
        this(packagePath, new QualifiedName(topLevelName.toString()), false);
    }

    /** createNestedClassId(name): the class named name nested in this one. */
    public ClassLocator nested(SimpleName name) {
        return new ClassLocator(packagePath, new QualifiedName(relativePath.path.value + "." + name), local);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassLocator)) {
            return false;
        }
        ClassLocator that = (ClassLocator) other;
        return packagePath.equals(that.packagePath) && relativePath.equals(that.relativePath) && local == that.local;
    }

    @Override
    public int hashCode() {
        return (packagePath.hashCode() * 31 + relativePath.hashCode()) * 31 + Boolean.hashCode(local);
    }

    @Override
    public String toString() {
        String packagePart = packagePath.path.isRoot() ? "" : packagePath.path.value.replace('.', '/') + "/";
        return packagePart + relativePath.path.value;
    }
}
