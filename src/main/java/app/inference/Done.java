/*
 * Carries runtime stats and a list of tool calls as a ChatEvent; equality and hashing cover both
 * fields.
 */
package app.inference;

import ee.l_2;
import java.util.List;
import od.w_2;

public final class Done implements ChatEvent {
    public final RuntimeStats stats;
    public final List toolCalls;

    /**
     * Only stats goes through l_2.i; toolCalls is stored as given, and hashCode calls its hashCode
     * directly.
     */
    public Done(RuntimeStats runtimeStats, List list) {
        l_2.i("stats", runtimeStats);
        this.stats = runtimeStats;
        this.toolCalls = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done done = (Done) obj;
        return l_2.e(this.stats, done.stats) && l_2.e(this.toolCalls, done.toolCalls);
    }

    public final int hashCode() {
        return this.toolCalls.hashCode() + (this.stats.hashCode() * 31);
    }

    public final String toString() {
        return "Done(stats=" + this.stats + ", toolCalls=" + this.toolCalls + ")";
    }

    /**
     * The one-argument form passes w_2.a as the tool call list.
     */
    public Done(RuntimeStats runtimeStats) {
        this(runtimeStats, w_2.a);
    }
}
