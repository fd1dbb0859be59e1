/*
 * Immutable holder for the workspace tree grant status to begin with. Equality, hash and string
 * form all come from that one field, so instances with equal statuses are interchangeable as keys.
 */
package app.capability;

import access.capability.WorkspaceTreeGrantStatus;
import ee.l_2;

public final class Begin {

    public final WorkspaceTreeGrantStatus status;

    public Begin(WorkspaceTreeGrantStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Begin)) return false;
        Begin that = (Begin) other;
        if (!l_2.e(this.status, that.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the status, which matches equals, since equals compares nothing else.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Begin(status=" + this.status + ")";
    }
}
