/*
 * Pairs a workflow node with the list of JSON inputs it is to run with, as a value compared and
 * hashed over both fields.
 */
package workflow3;

import java.util.List;
import app.agent5.JsonValue2;
import workflow.model.WorkflowNode;

public final class ExecutionRequest {
    public final List<JsonValue2> inputs;
    public final WorkflowNode node;

    /**
     * The node comes first and the inputs second, the reverse of the field order; the list is
     * stored as given, so later changes made through the caller's reference show through.
     */
    public ExecutionRequest(WorkflowNode workflowNode, List list) {
        this.node = workflowNode;
        this.inputs = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionRequest)) {
            return false;
        }
        ExecutionRequest executionRequest = (ExecutionRequest) obj;
        // equals and hashCode are called directly on both fields, so neither may be null.
        return this.node.equals(executionRequest.node) && this.inputs.equals(executionRequest.inputs);
    }

    public final int hashCode() {
        return this.inputs.hashCode() + (this.node.hashCode() * 31);
    }

    public final String toString() {
        return "WorkflowNodeExecutionRequest(node=" + this.node + ", inputs=" + this.inputs + ")";
    }
}
