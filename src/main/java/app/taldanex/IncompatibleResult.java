/*
 * Represents a rejected compatibility check as a rejection kind plus a readable reason. Equality
 * matches the kind by reference and the reason by content, and the hash follows the same two
 * fields in the usual 31-multiplier form.
 */
package app.taldanex;

import java.util.Objects;

/** Validation refused the backup, with the kind of rejection and a readable reason. */
public final class IncompatibleResult implements BackupCompatibility {

    public final CacheError rejection;

    public final String reason;

    public IncompatibleResult(CacheError rejection, String reason) {
        this.rejection = rejection;
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncompatibleResult)) return false;
        IncompatibleResult that = (IncompatibleResult) other;
        // Rejection kinds are compared by reference, so only the same instance counts as equal.
        if (this.rejection != that.rejection) return false;
        if (!Objects.equals(this.reason, that.reason)) return false;
        else return true;
    }

    public int hashCode() {
        int result = rejection.hashCode();
        // The reason string is hashed directly, after the rejection kind's hash is multiplied by
        // 31.
        result = 31 * result + reason.hashCode();
        return result;
    }

    public String toString() {
        return "Incompatible(rejection=" + rejection + ", reason=" + reason + ")";
    }
}
