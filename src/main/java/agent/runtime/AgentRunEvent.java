/*
 * Pairs an event type with a pause reason. The only constructor sets the reason to
 * PauseReason.NONE and the field is final, so every instance carries NONE and instances differ
 * only by type.
 */
package agent.runtime;

import agent.PauseReason;

public final class AgentRunEvent {
    public final InstallContinuation type;
    public final PauseReason pauseReason;

    public AgentRunEvent(InstallContinuation type) {
        PauseReason pauseReason = PauseReason.NONE;
        this.type = type;
        this.pauseReason = pauseReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentRunEvent)) {
            return false;
        }
        AgentRunEvent agentRunEvent = (AgentRunEvent) obj;
        // Both fields are compared by reference with ==.
        return this.type == agentRunEvent.type && this.pauseReason == agentRunEvent.pauseReason;
    }

    public final int hashCode() {
        return this.pauseReason.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "AgentRunEvent(type=" + this.type + ", pauseReason=" + this.pauseReason + ")";
    }
}
