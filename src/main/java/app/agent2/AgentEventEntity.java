/*
 * Immutable record of one agent event row, matching the columns AgentTransaction reads from
 * agent_events. The id, run id and type are passed by name to l_2.i before assignment. Command id,
 * causation id, payload reference and summary may be null. Equality compares all eleven fields,
 * and hashCode folds them in declaration order with a multiplier of 31, counting null strings as
 * 0.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentEventEntity {
    public final String eventId;
    public final String runId;
    public final long sequence;
    public final String type;
    public final int version;
    public final long createdAt;
    public final String commandId;
    public final String causationId;
    public final String redactedPayloadRef;
    public final String summary;
    public final int schemaVersion;

    /**
     * Parameter order differs from field order: the two ints come first, then the two longs, then
     * the strings. A caller that swaps version and schemaVersion, or sequence and createdAt, still
     * compiles and silently stores the wrong values.
     */
    public AgentEventEntity(int version, int schemaVersion, long sequence, long createdAt, String eventId, String runId, String type, String commandId, String causationId, String redactedPayloadRef, String summary) {
        l_2.i("eventId", eventId);
        l_2.i("runId", runId);
        l_2.i("type", type);
        this.eventId = eventId;
        this.runId = runId;
        this.sequence = sequence;
        this.type = type;
        this.version = version;
        this.createdAt = createdAt;
        this.commandId = commandId;
        this.causationId = causationId;
        this.redactedPayloadRef = redactedPayloadRef;
        this.summary = summary;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentEventEntity)) {
            return false;
        }
        AgentEventEntity agentEventEntity = (AgentEventEntity) obj;
        return l_2.e(this.eventId, agentEventEntity.eventId) && l_2.e(this.runId, agentEventEntity.runId) && this.sequence == agentEventEntity.sequence && l_2.e(this.type, agentEventEntity.type) && this.version == agentEventEntity.version && this.createdAt == agentEventEntity.createdAt && l_2.e(this.commandId, agentEventEntity.commandId) && l_2.e(this.causationId, agentEventEntity.causationId) && l_2.e(this.redactedPayloadRef, agentEventEntity.redactedPayloadRef) && l_2.e(this.summary, agentEventEntity.summary) && this.schemaVersion == agentEventEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixString(this.eventId.hashCode() * 31, 31, this.runId);
        int hash2 = HashUtils.mixString(HashUtils.mixLong(this.sequence, hash, 31), 31, this.type);
        int hash3 = ComposeUtilsKt.mixInt(this.version, hash2, 31);
        int hash4 = HashUtils.mixLong(this.createdAt, hash3, 31);
        String str = this.commandId;
        // Each nullable string adds 0 when null, so hashing never dereferences a missing value.
        // The running total is then multiplied by 31 before the next field is added.
        int hashCode = (hash4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.causationId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.redactedPayloadRef;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.summary;
        // schemaVersion is added after the last multiply, so it is the only field not scaled by
        // 31.
        return Integer.hashCode(this.schemaVersion) + ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.newBuilder("AgentEventEntity(eventId=", this.eventId, ", runId=", this.runId, ", sequence=");
        ComposeUtilsKt.appendLongFirst(this.sequence, ", type=", this.type, sb);
        StringFormatter.appendInt(sb, ", version=", this.version, ", createdAt=");
        ComposeUtilsKt.appendLongFirst(this.createdAt, ", commandId=", this.commandId, sb);
        StringBuilderUtils.appendAll(sb, ", causationId=", this.causationId, ", redactedPayloadRef=", this.redactedPayloadRef);
        StringFormatter.appendIntLast(sb, this.schemaVersion, ", summary=", this.summary, ", schemaVersion=");
        return sb.append(")").toString();
    }
}
