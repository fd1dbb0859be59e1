/*
 * Wraps one AdvisoryReason as a kind of Capability, and equality, hashing and the text form all
 * depend on that reason alone.
 */
package app.mcp.config;

public final class Advisory implements Capability {

    public final AdvisoryReason reason;

    public Advisory(AdvisoryReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Advisory)) {
            return false;
        }
        // Reasons are compared with !=, so two Advisory values match only when they hold the
        // identical reason object.
        if (this.reason != ((Advisory) obj).reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor stores reason unchecked, so a null reason makes this throw
        // NullPointerException.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Advisory(reason=" + this.reason + ")";
    }
}
