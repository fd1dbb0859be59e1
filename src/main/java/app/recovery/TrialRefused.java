/*
 * Recovery event that holds a single reason string and is compared and hashed by that string
 * alone.
 */
package app.recovery;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

/**
 * Recovery event carrying a reason. hashCode dereferences reason, and toString prints the label
 * "Refused", not "TrialRefused".
 */
public final class TrialRefused implements RecoveryEvent {
    public final String reason;

    public TrialRefused(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialRefused)) {
            return false;
        }
        TrialRefused refused2 = (TrialRefused) obj;
        // Equality is decided by reason only, which keeps it in line with hashCode.
        return Intrinsics.e(this.reason, refused2.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Refused(reason=", this.reason, ")");
    }
}
