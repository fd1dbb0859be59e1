/*
 * Marks a state carrying one ImportError as its issue; two instances are equal only when they hold
 * the very same issue object, and the text form is "Corrupt(issue=...)".
 */
package app.chat3;

public final class CorruptState implements ParameterMarker {
    public final ImportError issue;

    public CorruptState(ImportError importError) {
        ee.l_2.i("issue", importError);
        this.issue = importError;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorruptState)) {
            return false;
        }
        // Compares by reference, so equality depends on sharing the same ImportError instance
        // rather than on its equals method.
        return this.issue == ((CorruptState) other).issue;
    }

    public final int hashCode() {
        return this.issue.hashCode();
    }

    public final String toString() {
        return "Corrupt(issue=" + this.issue + ')';
    }
}
