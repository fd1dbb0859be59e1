/*
 * ActionResult carrying the DenyReason an action was refused with; two instances are equal when
 * they hold the same reason.
 */
package app.download;

import checks.ParamChecks;

import app.console.DenyReason;

public final class DeniedResult implements ActionResult {

    public final DenyReason reason;

    /**
     * reason must be non-null, which lets hashCode call reason.hashCode() without a guard.
     */
    public DeniedResult(DenyReason reason) {
        ParamChecks.checkNotNull("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeniedResult)) {
            return false;
        }
        DeniedResult other = (DeniedResult) o;
        // Compared with ==, so only the identical reason object matches.
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Denied(reason=" + reason + ")";
    }

}
