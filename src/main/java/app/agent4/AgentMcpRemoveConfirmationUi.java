/*
 * Pairs a server id with a display name as an immutable value; equality, hashing and the text form
 * use both fields.
 */
package app.agent4;

import java.util.Objects;

public final class AgentMcpRemoveConfirmationUi {

    public final String serverId;

    public final String displayName;

    public AgentMcpRemoveConfirmationUi(
        String serverId,
        String displayName) {
        this.serverId = serverId;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentMcpRemoveConfirmationUi)) {
            return false;
        }
        AgentMcpRemoveConfirmationUi other = (AgentMcpRemoveConfirmationUi) o;
        return Objects.equals(serverId, other.serverId)
            && Objects.equals(displayName, other.displayName);
    }

    @Override
    public int hashCode() {
        // Neither field is null-checked in the constructor, yet hashCode reads both directly, so
        // callers are expected to pass non-null values. The hash is serverId's hash times 31 plus
        // displayName's hash.
        int result = serverId.hashCode() * 31;
        return displayName.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AgentMcpRemoveConfirmationUi(serverId=" + serverId + ", displayName=" + displayName + ")";
    }
}
