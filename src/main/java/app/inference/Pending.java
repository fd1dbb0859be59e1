/*
 * Pairs an engine execution identity with a detail string; equals compares both with equals, while
 * hashCode and toString also bring in the ACTIVE activity constant.
 */
package app.inference;

import util.HashUtils;

public final class Pending {
    public final EngineExecutionIdentity identity;
    public final String detail;

    public Pending(EngineExecutionIdentity engineExecutionIdentity, String str) {
        this.identity = engineExecutionIdentity;
        this.detail = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pending)) {
            return false;
        }
        Pending pending = (Pending) obj;
        // Both fields of this object are dereferenced, so its identity and detail must be
        // non-null.
        return this.identity.equals(pending.identity) && this.detail.equals(pending.detail);
    }

    // A pending operation always reports the active state.
    public final int hashCode() {
        // ACTIVE is a constant, so adding its hash changes no equality result. Enum hashCode is
        // identity-based, so this hash may differ between JVM runs.
        return ActivityState.ACTIVE.hashCode() + HashUtils.mixString(this.identity.hashCode() * 31, 31, this.detail);
    }

    public final String toString() {
        return "Pending(identity=" + this.identity + ", detail=" + this.detail + ", activity=" + ActivityState.ACTIVE + ")";
    }
}
