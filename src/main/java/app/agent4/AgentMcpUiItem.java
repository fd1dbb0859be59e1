/*
 * Carries the display form of a server entry: the same id, name, endpoint and permission flags
 * plus a statusLabel text. Unlike AgentMcpServerItem it performs no validation, so blank strings
 * are accepted. equals, hashCode and toString cover all seven fields in the same order.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.hashing.HashUtils;
import app.labels.BooleanLabelAppender;
import app.tasks.Formatter;
import ee.Intrinsics;

public final class AgentMcpUiItem {
    public final String serverId;
    public final String displayName;
    public final String endpoint;
    public final boolean enabled;
    public final boolean allowLocal;
    public final String statusLabel;
    public final boolean allowAgentNetwork;

    /**
     * The parameter order differs from the field order: statusLabel comes fourth, before the three
     * flags, so callers must pass it ahead of enabled.
     */
    public AgentMcpUiItem(String serverId, String displayName, String endpoint, String statusLabel, boolean enabled, boolean allowLocal, boolean allowAgentNetwork) {
        this.serverId = serverId;
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.enabled = enabled;
        this.allowLocal = allowLocal;
        this.statusLabel = statusLabel;
        this.allowAgentNetwork = allowAgentNetwork;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMcpUiItem)) {
            return false;
        }
        AgentMcpUiItem other = (AgentMcpUiItem) obj;
        // Each field is compared in turn and the first mismatch returns false. The String fields
        // use areEqual, so two null labels count as equal.
        if (!Intrinsics.areEqual(this.serverId, other.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, other.endpoint)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.allowLocal != other.allowLocal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusLabel, other.statusLabel)) {
            return false;
        }
        if (this.allowAgentNetwork == other.allowAgentNetwork) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // serverId.hashCode() is called directly, so hashing needs a non-null serverId even though
        // equals accepts a null one.
        return Boolean.hashCode(this.allowAgentNetwork) + HashUtils.addStringHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash(this.serverId.hashCode() * 31, 31, this.displayName), 31, this.endpoint), 31, this.enabled), 31, this.allowLocal), 31, this.statusLabel);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("AgentMcpUiItem(serverId=", this.serverId, ", displayName=", this.displayName, ", endpoint=");
        BooleanLabelAppender.appendValueAndFlag(this.endpoint, ", enabled=", ", allowLocal=", sb, this.enabled);
        // This helper gets allowLocal plus the statusLabel value and the labels around it, leaving
        // only allowAgentNetwork and the closing parenthesis for finishWithBoolean.
        ComposeUtilsKt.appendBool(", statusLabel=", this.statusLabel, ", allowAgentNetwork=", sb, this.allowLocal);
        return Formatter.finishWithBoolean(")", sb, this.allowAgentNetwork);
    }
}
