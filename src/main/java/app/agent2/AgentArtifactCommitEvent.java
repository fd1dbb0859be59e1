/*
 * Immutable value for one artifact-commit event: an id, a summary and a creation time in
 * milliseconds. Equality compares all three fields. toString prints the event with a type and a
 * command id that are written as literal text rather than stored.
 */
package app.agent2;

import ee.l_2;
import util.HashUtils;

public final class AgentArtifactCommitEvent {

    public final String eventId;
    public final long createdAtMillis;
    public final String summary;

    public AgentArtifactCommitEvent(String eventId, String summary, long createdAtMillis) {
        l_2.i("eventId", eventId);
        l_2.i("summary", summary);
        this.eventId = eventId;
        this.summary = summary;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentArtifactCommitEvent)) {
            return false;
        }
        AgentArtifactCommitEvent agentArtifactCommitEvent = (AgentArtifactCommitEvent) obj;
        // createdAtMillis is compared as a primitive, so two events with the same id and summary
        // but different times are unequal.
        return l_2.e(this.eventId, agentArtifactCommitEvent.eventId) && l_2.e(this.summary, agentArtifactCommitEvent.summary) && this.createdAtMillis == agentArtifactCommitEvent.createdAtMillis;
    }

    @Override
    public final int hashCode() {
        // The fixed type and the absent command id are folded into the constants.
        return Long.hashCode(this.createdAtMillis) + HashUtils.mixString(((this.eventId.hashCode() * 31) - 743722400) * 31, 961, this.summary);
    }

    @Override
    public final String toString() {
        // The type and command id here are literal text, not fields, so every instance prints
        // type=artifact.committed and commandId=null.
        StringBuilder builder = HashUtils.newBuilder("AgentArtifactCommitEvent(eventId=", this.eventId, ", type=artifact.committed, summary=", this.summary, ", commandId=null, createdAtMillis=");
        return HashUtils.finish(this.createdAtMillis, ")", builder);
    }
}
