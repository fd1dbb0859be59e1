/*
 * One server-sent event, made of an event name that is checked on construction plus data that may
 * be null. Both drive equality and hashing.
 */
package agent.lease;

import app.tasks.Formatter;

public final class SseEvent {
    public final String eventName;
    public final String data;

    public SseEvent(String eventName, String data) {
        // Only eventName goes to ee.l_2.i; data is stored without a check.
        ee.l_2.i("eventName", eventName);
        this.eventName = eventName;
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SseEvent)) {
            return false;
        }
        SseEvent o = (SseEvent) other;
        if (!ee.l_2.e(this.eventName, o.eventName)) {
            return false;
        }
        return ee.l_2.e(this.data, o.data);
    }

    public final int hashCode() {
        // Null data hashes to 0. The name hash is weighted
        // by 31, so swapping name and data changes the result.
        return (this.data == null ? 0 : this.data.hashCode()) + (this.eventName.hashCode() * 31);
    }

    public final String toString() {
        // The label is AgentSseEvent rather than the class name.
        return Formatter.concat("AgentSseEvent(eventName=", this.eventName, ", data=", this.data, ")");
    }
}
