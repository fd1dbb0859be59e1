/*
 * Carries the NavigationError that caused a block as a value type: equality compares the reason by
 * reference, and hash and text come from the reason.
 */
package app.download;

public final class Blocked {
    public final NavigationError reason;

    public Blocked(NavigationError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Blocked)) return false;
        Blocked that = (Blocked) other;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Blocked(reason=" + this.reason + ")";
    }
}
