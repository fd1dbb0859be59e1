/** Stands for kotlin-reflect's FqNameUnsafe under the name names.QualifiedPath (stand-in: value = the dotted name). */
package names;

public final class QualifiedPath {
    public final String value;

    public QualifiedPath(String value) {
        this.value = value;
    }

    /** isRoot(): the empty name of the root package. */
    public boolean isRoot() {
        return value.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedPath && value.equals(((QualifiedPath) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
