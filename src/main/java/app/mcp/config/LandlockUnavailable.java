/*
 * Records that Landlock is not available, together with the advisory reason.
 */
package app.mcp.config;

public final class LandlockUnavailable implements LandlockStatus {
    public final AdvisoryReason reason;

    public LandlockUnavailable(AdvisoryReason advisoryReason) {
        this.reason = advisoryReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reasons are compared by reference, and hashCode needs a non-null reason.
        return (obj instanceof LandlockUnavailable) && this.reason == ((LandlockUnavailable) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
