/*
 * Records one change in a tool's lifecycle. The event carries an optional tool key and source, a
 * required state, an optional summary and invocation id, and two flags for omitted arguments and a
 * malformed summary. Instances are values: equals and hashCode cover all seven fields in
 * declaration order.
 */
package app.agent4;

import app.tasks.Formatter;
import app.util.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AgentToolLifecycleEvent {

    public final String toolKey;

    public final AgentToolSourceUi source;

    public final Tag state;

    public final String summary;

    public final String invocationId;

    public final boolean argumentsOmitted;

    public final boolean malformedSummary;

    /**
     * Only state is null-checked. equals and hashCode call source.equals and source.hashCode
     * directly, so source must also be non-null for those to work. toolKey, summary and
     * invocationId may be null.
     */
    public AgentToolLifecycleEvent(String str, AgentToolSourceUi agentToolSourceUi, Tag tag, String str2, String str3, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(tag, "state");
        this.toolKey = str;
        this.source = agentToolSourceUi;
        this.state = tag;
        this.summary = str2;
        this.invocationId = str3;
        this.argumentsOmitted = z;
        this.malformedSummary = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgentToolLifecycleEvent) {
                AgentToolLifecycleEvent agentToolLifecycleEvent = (AgentToolLifecycleEvent) obj;
                // All seven comparisons must hold. toolKey, summary and invocationId use null-safe
                // Intrinsics.areEqual, state is compared by identity, and the two flags are
                // compared by value.
                if (Intrinsics.areEqual(this.toolKey, agentToolLifecycleEvent.toolKey) && this.source.equals(agentToolLifecycleEvent.source) && this.state == agentToolLifecycleEvent.state && Intrinsics.areEqual(this.summary, agentToolLifecycleEvent.summary) && Intrinsics.areEqual(this.invocationId, agentToolLifecycleEvent.invocationId) && this.argumentsOmitted == agentToolLifecycleEvent.argumentsOmitted && this.malformedSummary == agentToolLifecycleEvent.malformedSummary) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.toolKey;
        int i = 0;
        // Starts from the toolKey hash (0 when null), then adds source and state, multiplying by
        // 31 before each addition.
        int hashCode = (this.state.hashCode() + ((this.source.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31;
        String str2 = this.summary;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.invocationId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // argumentsOmitted is folded in with a final factor of 31, and malformedSummary's
        // Boolean.hashCode (1231 for true, 1237 for false) is added last without further scaling.
        return Boolean.hashCode(this.malformedSummary) + DataClassHelpers.hashBoolean((hashCode2 + i) * 31, 31, this.argumentsOmitted);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentToolLifecycleEvent(toolKey=");
        sb.append(this.toolKey);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", invocationId=");
        sb.append(this.invocationId);
        sb.append(", argumentsOmitted=");
        sb.append(this.argumentsOmitted);
        sb.append(", malformedSummary=");
        return Formatter.closeWithBoolean(")", sb, this.malformedSummary);
    }
}
