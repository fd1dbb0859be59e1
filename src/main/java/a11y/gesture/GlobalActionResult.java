/*
 * Immutable success flag for a global action, with value equality on that one boolean, so any two
 * results with the same ok value are equal and share the hash given by Boolean.hashCode.
 */
package a11y.gesture;

public final class GlobalActionResult {
    public final boolean ok;

    public GlobalActionResult(boolean ok) {
        this.ok = ok;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalActionResult)) {
            return false;
        }
        if (this.ok != ((GlobalActionResult) obj).ok) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    public final String toString() {
        return "A11yGlobalActionResult(ok=" + this.ok + ")";
    }
}
