/*
 * Summarises start attempts: the run of consecutive failures, how many safe-mode and auto-repair
 * attempts were made, the list of start events and when the record was last updated. The
 * no-argument constructor yields the initial state. Every field takes part in equality, hashing
 * and the text form.
 */
package app.recovery;

import java.util.List;

public final class StartHistory {
    public final int consecutiveFailures;
    public final int safeModeAttempts;
    public final int autoRepairAttempts;
    public final List events;
    public final long updatedAtMillis;

    public StartHistory() {
        // Initial history: all three counters are 0, od.w_2.a is the event list, and the update
        // time is 0L.
        this(0, 0, 0, od.w_2.a, 0L);
    }

    public StartHistory(int consecutiveFailures, int safeModeAttempts, int autoRepairAttempts, List events, long updatedAtMillis) {
        // Only events goes through ee.l_2.i; the counters and the timestamp are primitives.
        ee.l_2.i("events", events);
        this.consecutiveFailures = consecutiveFailures;
        this.safeModeAttempts = safeModeAttempts;
        this.autoRepairAttempts = autoRepairAttempts;
        this.events = events;
        this.updatedAtMillis = updatedAtMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartHistory)) {
            return false;
        }
        StartHistory startHistory = (StartHistory) obj;
        if (this.consecutiveFailures != startHistory.consecutiveFailures) {
            return false;
        }
        if (this.safeModeAttempts != startHistory.safeModeAttempts) {
            return false;
        }
        if (this.autoRepairAttempts != startHistory.autoRepairAttempts) {
            return false;
        }
        if (!ee.l_2.e(this.events, startHistory.events)) {
            return false;
        }
        // The update time is compared last, so histories with identical counters and events but
        // different timestamps are still unequal.
        return this.updatedAtMillis == startHistory.updatedAtMillis;
    }

    public final int hashCode() {
        int hash = (Integer.hashCode(this.autoRepairAttempts) + ((Integer.hashCode(this.safeModeAttempts) + (Integer.hashCode(this.consecutiveFailures) * 31)) * 31)) * 31;
        // The counters fold in declaration order, then events, then the timestamp, which is added
        // with weight 1.
        return Long.hashCode(this.updatedAtMillis) + ((hash + this.events.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshStartHistory(consecutiveFailures=");
        sb.append(this.consecutiveFailures);
        sb.append(", safeModeAttempts=");
        sb.append(this.safeModeAttempts);
        sb.append(", autoRepairAttempts=");
        sb.append(this.autoRepairAttempts);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", updatedAtMillis=");
        sb.append(this.updatedAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
