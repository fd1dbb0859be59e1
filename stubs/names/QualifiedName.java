/** Stands for kotlin-reflect's FqName under the name names.QualifiedName (stand-in: path = its FqNameUnsafe form, names.QualifiedPath). */
package names;

public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final QualifiedPath path;

    public QualifiedName(String fqName) {
        this.path = new QualifiedPath(fqName);
    }

    public String asString() {
        return path.value;
    }

    /** parent(): the name without its last segment (the root for a one-segment name). */
    public QualifiedName parent() {
        int dot = path.value.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(path.value.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && path.equals(((QualifiedName) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.value;
    }
}
