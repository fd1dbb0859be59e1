/*
 * An OriginResult variant holding the accepted origin string. Equality and hash depend only on
 * that string.
 */
package agent.approval;

public final class ValidOrigin implements OriginResult {
    public final String origin;

    public ValidOrigin(final String origin) {
        runtime.Intrinsics.i("origin", origin);
        this.origin = origin;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidOrigin)) {
            return false;
        }
        final ValidOrigin request = (ValidOrigin) o;
        return runtime.Intrinsics.areEqual(this.origin, request.origin);
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public String toString() {
        // Prints the same Valid(...) prefix as ValidPathResult, so in logs only the field name
        // origin marks this type.
        return "Valid(origin=" + this.origin + ")";
    }
}
