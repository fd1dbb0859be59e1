/*
 * PolicyDecision variant holding a next AgentRunState and a non-null PauseReason.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentRunState;
import agent.PauseReason;

public final class Allowed implements PolicyDecision {
    public final AgentRunState next;
    public final PauseReason pauseReason;

    public Allowed(AgentRunState next, PauseReason pauseReason) {
        Checks.checkNotNullArgument("pauseReason", pauseReason);
        this.next = next;
        this.pauseReason = pauseReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Allowed)) {
            return false;
        }
        Allowed allowed = (Allowed) other;
        // Both fields are compared with == rather than equals(), so two Allowed values are equal
        // only when they refer to the very same state and reason objects.
        if (this.next != allowed.next) {
            return false;
        }
        return this.pauseReason == allowed.pauseReason;
    }

    @Override
    public final int hashCode() {
            // The hash is next's hash times 31 plus pauseReason's hash, taken over the same two
            // fields equals checks.
            return this.pauseReason.hashCode() + (this.next.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Allowed(next=" + this.next + ", pauseReason=" + this.pauseReason + ")";
    }
}
