/*
 * Holds one entry of a run's event log as an immutable value whose constructor enforces its
 * invariants. The full constructor takes every field. The shorter one fixes version and schema
 * version at 1, leaves commandId and redactedPayloadRef null and may clear causationId through its
 * mask before delegating. equals, hashCode and toString cover all eleven fields.
 */
package agent;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

// One entry of a run's event log, ordered by a positive sequence number.
public final class AgentEvent {
    public final String eventId;
    public final String runId;
    /**
     * Must be at least 1; 0 and negative values are rejected by the constructor.
     */
    public final long sequence;
    public final String type;
    public final long createdAtMillis;
    public final String commandId;
    public final String causationId;
    public final String redactedPayloadRef;
    public final String summary;
    /**
     * Neither version nor schemaVersion is validated; the shorter constructor sets both to 1.
     */
    public final int version;
    public final int schemaVersion;

    public AgentEvent(int version, int schemaVersion, long sequence, long createdAtMillis, String eventId,
                      String runId, String type, String commandId, String causationId, String redactedPayloadRef,
                      String summary) {
        // Fields are assigned first and checked afterwards. A failing check throws out of the
        // constructor, so no invalid instance reaches a caller.
        this.eventId = eventId;
        this.runId = runId;
        this.sequence = sequence;
        this.type = type;
        this.createdAtMillis = createdAtMillis;
        this.commandId = commandId;
        this.causationId = causationId;
        this.redactedPayloadRef = redactedPayloadRef;
        this.summary = summary;
        this.version = version;
        this.schemaVersion = schemaVersion;
        ArtifactCommitRow.requireNonBlank(eventId, "eventId");
        ArtifactCommitRow.requireNonBlank(runId, "runId");
        if (sequence <= 0L) {
            throw new IllegalArgumentException("event sequence must be positive");
        }
        // The type only has to be non-empty, a weaker check than the blank checks applied to the
        // ids.
        ArtifactCommitRow.requireNonEmpty(type, "event type");
        // commandId and causationId are optional. Null skips the check, but a non-null value gets
        // the same blank check as eventId.
        if (commandId != null) {
            ArtifactCommitRow.requireNonBlank(commandId, "commandId");
        }
        if (causationId != null) {
            ArtifactCommitRow.requireNonBlank(causationId, "causationId");
        }
        // The limit counts UTF-8 bytes. 4096 ASCII characters pass, while 2049 two-byte characters
        // (4098 bytes) fail. A null summary skips the check.
        if (summary != null && summary.getBytes(StandardCharsets.UTF_8).length > 4096) {
            throw new IllegalArgumentException("event summary exceeds 4 KiB");
        }
    }

    // Version and schema version 1, no command or payload reference; bit 0x40 of `defaults` drops causationId.
    public AgentEvent(int defaults, long sequence, long createdAtMillis, String eventId, String runId, String type,
                      String causationId, String summary) {
        // For example, defaults 0x40 with causationId "c1" stores null, while defaults 0 keeps
        // "c1".
        this(1, 1, sequence, createdAtMillis, eventId, runId, type, null,
                (defaults & 0x40) != 0 ? null : causationId, null, summary);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentEvent)) return false;
        AgentEvent that = (AgentEvent) other;
        return Objects.equals(eventId, that.eventId) && Objects.equals(runId, that.runId)
                && sequence == that.sequence && Objects.equals(type, that.type)
                && createdAtMillis == that.createdAtMillis && Objects.equals(commandId, that.commandId)
                && Objects.equals(causationId, that.causationId)
                && Objects.equals(redactedPayloadRef, that.redactedPayloadRef)
                && Objects.equals(summary, that.summary) && version == that.version
                && schemaVersion == that.schemaVersion;
    }

    @Override
    public int hashCode() {
        // eventId, runId and type are hashed directly, while the optional strings go through
        // Objects.hashCode, which gives 0 for null.
        int result = eventId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + Long.hashCode(sequence);
        result = result * 31 + type.hashCode();
        result = result * 31 + Long.hashCode(createdAtMillis);
        result = result * 31 + Objects.hashCode(commandId);
        result = result * 31 + Objects.hashCode(causationId);
        result = result * 31 + Objects.hashCode(redactedPayloadRef);
        result = result * 31 + Objects.hashCode(summary);
        result = result * 31 + Integer.hashCode(version);
        return result * 31 + Integer.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "AgentEvent(eventId=" + eventId + ", runId=" + runId + ", sequence=" + sequence + ", type=" + type
                + ", createdAtMillis=" + createdAtMillis + ", commandId=" + commandId + ", causationId="
                + causationId + ", redactedPayloadRef=" + redactedPayloadRef + ", summary=" + summary
                + ", version=" + version + ", schemaVersion=" + schemaVersion + ")";
    }
}
