/*
 * Wraps a NavigationError as a NavigationDecision. Two instances are equal only when they hold the
 * identical reason reference.
 */
package app.download;

public final class BlockedDecision implements NavigationDecision {
    public final NavigationError reason;

    public BlockedDecision(NavigationError navigationError) {
        this.reason = navigationError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BlockedDecision) && this.reason == ((BlockedDecision) obj).reason;
    }

    public final int hashCode() {
        // A null reason makes hashCode throw, though equals and toString still work.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Blocked(reason=" + this.reason + ")";
    }
}
