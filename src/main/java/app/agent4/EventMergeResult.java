/*
 * Holds a merged event list together with a truncated flag, with value equality over both fields.
 */
package app.agent4;

import ee.Intrinsics;
import java.util.List;

public final class EventMergeResult {
    public final List events;
    public final boolean truncated;

    public EventMergeResult(List events, boolean truncated) {
        this.events = events;
        this.truncated = truncated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMergeResult)) {
            return false;
        }
        EventMergeResult eventMergeResult = (EventMergeResult) obj;
        return Intrinsics.areEqual(this.events, eventMergeResult.events) && this.truncated == eventMergeResult.truncated;
    }

    public final int hashCode() {
        // A null events list throws here. Boolean.hashCode gives 1231 for true and 1237 for false,
        // so the same list hashes differently when only the flag changes.
        return Boolean.hashCode(this.truncated) + (this.events.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventMergeResult(events=");
        sb.append(this.events);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(")");
        return sb.toString();
    }
}
