/*
 * Pairs an error code with a message for the workflow UI. Both are required, and equality, hashing
 * and the text form cover both fields.
 */
package app.agent4;

import app.tasks.Formatter;
import ee.Intrinsics;

public final class AgentWorkflowErrorUi {
    public final String code;
    public final String message;

    public AgentWorkflowErrorUi(String code, String message) {
        Intrinsics.i("code", code);
        Intrinsics.i("message", message);
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowErrorUi)) {
            return false;
        }
        AgentWorkflowErrorUi agentWorkflowErrorUi = (AgentWorkflowErrorUi) obj;
        return Intrinsics.areEqual(this.code, agentWorkflowErrorUi.code) && Intrinsics.areEqual(this.message, agentWorkflowErrorUi.message);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so neither may be null. The result is code's hash
        // times 31 plus message's hash.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // The text form lists code first, then message.
        return Formatter.joinLabeled("AgentWorkflowErrorUi(code=", this.code, ", message=", this.message, ")");
    }
}
