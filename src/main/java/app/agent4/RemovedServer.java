/*
 * AgentItemChange variant recording a removed server by id and display name. The constructor
 * stores both values and then rejects a blank id or name with IllegalArgumentException, after
 * first checking serverId for null. Equality and hashing use both fields, and toString prints it
 * as Removed(...).
 */
package app.agent4;

import checks.Checks;
import app.tasks.Formatter;
import text.StringUtils;

public final class RemovedServer implements AgentItemChange {
    public final String serverId;
    public final String displayName;

    public RemovedServer(String serverId, String displayName) {
        // The null check precedes assignment and the blank checks, so a null id fails with the
        // null-parameter error rather than the blank message.
        Checks.checkNotNullParameter("serverId", serverId);
        this.serverId = serverId;
        this.displayName = displayName;
        if (StringUtils.isBlank(serverId)) {
            throw new IllegalArgumentException("removed serverId must not be blank");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("removed displayName must not be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemovedServer)) {
            return false;
        }
        RemovedServer otherVal = (RemovedServer) other;
        if (!Checks.areEqual(this.serverId, otherVal.serverId)) {
            return false;
        }
        if (!Checks.areEqual(this.displayName, otherVal.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, relying on the constructor's checks having passed.
        return (this.serverId.hashCode() * 31) + this.displayName.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return Formatter.concat("Removed(serverId=", this.serverId, ", displayName=", this.displayName, ")");
    }
}
