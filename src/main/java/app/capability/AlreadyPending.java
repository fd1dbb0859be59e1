/*
 * Immutable holder for one workspace tree grant status. Equality, hash and string form all come
 * from that single field, so two instances holding equal statuses compare equal and hash alike.
 */
package app.capability;

import access.capability.WorkspaceTreeGrantStatus;
import ee.l_2;

public final class AlreadyPending {

    public final WorkspaceTreeGrantStatus status;

    public AlreadyPending(WorkspaceTreeGrantStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlreadyPending)) return false;
        AlreadyPending that = (AlreadyPending) other;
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
        return "AlreadyPending(status=" + this.status + ")";
    }
}
