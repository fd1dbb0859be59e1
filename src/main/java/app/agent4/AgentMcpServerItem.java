/*
 * Describes one server entry: its id, display name and endpoint, plus enabled, allowLocal and
 * allowAgentNetwork flags. The constructor refuses a blank serverId, displayName or endpoint with
 * IllegalArgumentException, so every constructed item has text in all three. equals and hashCode
 * compare all six fields.
 */
package app.agent4;

import app.hashing.HashUtils;
import app.labels.BooleanLabelAppender;
import app.strings.StringUtils;
import ee.Intrinsics;

public final class AgentMcpServerItem {
    public final String serverId;
    public final String displayName;
    public final String endpoint;
    public final boolean enabled;
    public final boolean allowLocal;
    public final boolean allowAgentNetwork;

    public AgentMcpServerItem(String serverId, String displayName, String endpoint, boolean enabled, boolean allowLocal, boolean allowAgentNetwork) {
        Intrinsics.i("displayName", displayName);
        Intrinsics.i("endpoint", endpoint);
        this.serverId = serverId;
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.enabled = enabled;
        this.allowLocal = allowLocal;
        this.allowAgentNetwork = allowAgentNetwork;
        // The checks run after the fields are assigned, but a failure throws before the instance
        // is returned, so callers never receive an item that failed them. Example: an endpoint of
        // "  " throws "endpoint must not be blank", and serverId is checked first.
        if (StringUtils.isBlank(serverId)) {
            throw new IllegalArgumentException("serverId must not be blank");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("displayName must not be blank");
        }
        if (StringUtils.isBlank(endpoint)) {
            throw new IllegalArgumentException("endpoint must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMcpServerItem)) {
            return false;
        }
        AgentMcpServerItem other = (AgentMcpServerItem) obj;
        if (this.serverId.equals(other.serverId) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.endpoint, other.endpoint) && this.enabled == other.enabled && this.allowLocal == other.allowLocal && this.allowAgentNetwork == other.allowAgentNetwork) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the six fields in declaration order, with allowAgentNetwork added last without
        // a further multiply.
        return Boolean.hashCode(this.allowAgentNetwork) + HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash(this.serverId.hashCode() * 31, 31, this.displayName), 31, this.endpoint), 31, this.enabled), 961, this.allowLocal);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("AgentMcpServerItem(serverId=", this.serverId, ", displayName=", this.displayName, ", endpoint=");
        BooleanLabelAppender.appendValueAndFlag(this.endpoint, ", enabled=", ", allowLocal=", sb, this.enabled);
        // The literal statusLabel=null keeps this text in the same layout as AgentMcpUiItem's
        // output, since this type has no status label field.
        return BooleanLabelAppender.finishWithFlags(", statusLabel=null, allowAgentNetwork=", ")", sb, this.allowLocal, this.allowAgentNetwork);
    }
}
