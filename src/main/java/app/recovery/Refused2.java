package app.recovery;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

/**
 * Recovery event carrying a reason. hashCode dereferences reason, and toString prints the label
 * "Refused", not "Refused2".
 */
public final class Refused2 implements RecoveryEvent {
    public final String reason;

    public Refused2(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused2)) {
            return false;
        }
        Refused2 refused2 = (Refused2) obj;
        return Intrinsics.e(this.reason, refused2.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Refused(reason=", this.reason, ")");
    }
}
