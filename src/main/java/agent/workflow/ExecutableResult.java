/*
 * Wraps one AgentAction as the StepKind for a step that can run, with value equality on the
 * wrapped action.
 */
package agent.workflow;

import app.agent5.AgentAction;
import ee.l_2;

public final class ExecutableResult implements StepKind {
    public final AgentAction message;

    public ExecutableResult(AgentAction agentAction) {
        this.message = agentAction;
    }

    public final AgentAction getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExecutableResult) && l_2.e(this.message, ((ExecutableResult) obj).message);
    }

    public final int hashCode() {
        // The hash is the action's own hash, so message must be non-null.
        return this.message.hashCode();
    }

    public final String toString() {
        return "Executable(message=" + this.message + ")";
    }
}
