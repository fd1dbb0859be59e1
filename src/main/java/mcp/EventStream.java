/*
 * Value holder for a POST result whose body was read as a list of stream events, together with the
 * status code and an optional session id; equality and hashing cover all three fields.
 */
package mcp;

import java.util.ArrayList;
import java.util.Objects;

/** A POST result carrying a list of stream events. */
public final class EventStream implements PostResult {
    public final int statusCode;
    public final ArrayList events;
    public final String sessionId;

    /**
     * The arguments come in the order status, session id, events, unlike the field order; the
     * events list is stored as given, so later changes to it also change equals and hashCode.
     */
    public EventStream(int statusCode, String sessionId, ArrayList events) {
        this.statusCode = statusCode;
        this.events = events;
        this.sessionId = sessionId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventStream)) {
            return false;
        }
        EventStream that = (EventStream) o;
        return this.statusCode == that.statusCode
            && this.events.equals(that.events)
            && Objects.equals(this.sessionId, that.sessionId);
    }

    @Override public int hashCode() {
        int result = Integer.hashCode(statusCode);
        result = 31 * result + events.hashCode();
        result = 31 * result + Objects.hashCode(sessionId);
        return result;
    }

    @Override public String toString() {
        return "EventStream(statusCode=" + statusCode + ", events=" + events + ", sessionId="
            + sessionId + ")";
    }
}
