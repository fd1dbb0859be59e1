/*
 * A PathResult variant holding the accepted path string. Equality and hash depend only on that
 * string.
 */
package agent.approval;

public final class ValidPathResult implements PathResult {
    public final String path;

    public ValidPathResult(final String path) {
        runtime.Intrinsics.i("path", path);
        this.path = path;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidPathResult)) {
            return false;
        }
        final ValidPathResult other = (ValidPathResult) o;
        return runtime.Intrinsics.areEqual(this.path, other.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        // Prints the same Valid(...) prefix as ValidOrigin, so in logs only the field name path
        // marks this type.
        return "Valid(path=" + this.path + ")";
    }
}
