package agent;

import java.util.Objects;

/**
 * One tool call of a model turn: the provider's call id (null when the protocol gives none, as
 * with prompted envelopes), the tool name and the arguments as JSON text.
 */
public final class AgentToolCall {
    public final String providerCallId;
    public final String name;
    public final String argumentsJson;

    public AgentToolCall(String providerCallId, String name, String argumentsJson) {
        this.providerCallId = providerCallId;
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentToolCall)) {
            return false;
        }
        AgentToolCall o = (AgentToolCall) other;
        return Objects.equals(this.providerCallId, o.providerCallId) && this.name.equals(o.name) && this.argumentsJson.equals(o.argumentsJson);
    }

    @Override
    public final int hashCode() {
        int result = this.providerCallId == null ? 0 : this.providerCallId.hashCode();
        result = result * 31 + this.name.hashCode();
        return result * 31 + this.argumentsJson.hashCode();
    }

    @Override
    public final String toString() {
        return "AgentToolCall(providerCallId=" + this.providerCallId + ", name=" + this.name + ", argumentsJson=" + this.argumentsJson + ")";
    }
}
