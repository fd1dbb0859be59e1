/*
 * Records events appended to a run that is identified only by its run id. It names no task, so
 * taskId() returns null. Unlike the question transitions, expectedRevision is a nullable Long.
 */
package agent;

import java.util.List;
import java.util.Objects;

public final class AppendEventsTransition implements AgentTransition {
    public final String commandId;
    public final String runIdValue;
    public final List<AgentEvent> events;
    public final Long expectedRevision;
    public final String runId;

    public AppendEventsTransition(
            String commandId,
            String runIdValue,
            List<AgentEvent> events,
            Long expectedRevision
    ) {
        this.commandId = commandId;
        this.runIdValue = Objects.requireNonNull(runIdValue, "runIdValue");
        this.events = events;
        this.expectedRevision = expectedRevision;
        // runId repeats runIdValue so that the field matches the runId() accessor; equals and
        // hashCode use runIdValue only.
        this.runId = runIdValue;
    }

    @Override public String runId() { return runId; }
    /**
     * Code that reads taskId() from an AgentTransition has to accept null for this kind.
     */
    @Override public String taskId() { return null; }
    @Override public String commandId() { return commandId; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppendEventsTransition)) return false;
        AppendEventsTransition transition = (AppendEventsTransition) other;
        // equals compares every field null-safely, whereas hashCode calls commandId.hashCode() and
        // events.hashCode() directly.
        return Objects.equals(commandId, transition.commandId)
                && Objects.equals(runIdValue, transition.runIdValue)
                && Objects.equals(events, transition.events)
                && Objects.equals(expectedRevision, transition.expectedRevision);
    }
    @Override public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + runIdValue.hashCode();
        result = result * 31 + events.hashCode();
        result = result * 31 + (expectedRevision == null ? 0 : expectedRevision.hashCode());
        return result;
    }
    @Override public String toString() {
        return "AppendEventsTransition(commandId=" + commandId + ", runIdValue=" + runIdValue +
                ", events=" + events + ", expectedRevision=" + expectedRevision + ")";
    }
}
