/*
 * Holds one page of agent events together with the sequence number to read from next. Value
 * equality covers both fields; nextSequence may be null, which equals, hashCode and toString all
 * handle, while events is dereferenced directly.
 */
package agent;

import java.util.ArrayList;
import java.util.Objects;

public final class AgentEventPage {
    public final ArrayList<AgentEvent> events;
    public final Long nextSequence;

    public AgentEventPage(ArrayList<AgentEvent> events, Long nextSequence) {
        this.events = events; this.nextSequence = nextSequence;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentEventPage)) return false;
        AgentEventPage page = (AgentEventPage) other;
        return events.equals(page.events) && Objects.equals(nextSequence, page.nextSequence);
    }
    @Override public int hashCode() {
        return events.hashCode() * 31 + (nextSequence == null ? 0 : nextSequence.hashCode());
    }
    @Override public String toString() {
        return "AgentEventPage(events=" + events + ", nextSequence=" + nextSequence + ")";
    }
}
