/*
 * Describes one tool call within a workflow run: run id, node id, tool key, an arguments string in
 * argumentsJson whose content is not parsed here, an optional scope and a frame key. The
 * constructor requires every string to be non-null and rejects a blank runId, nodeId, frameKey or
 * toolKey; argumentsJson may be blank. equals, hashCode and toString each cover all six fields.
 */
package workflow4;

import agent.AgentValidation;
import objects.HashUtils;
import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;
import text.StringUtils;

/** One tool call made by a workflow node. */
public final class WorkflowToolCall {
    public final String runId;
    public final String nodeId;
    public final String toolKey;
    public final String argumentsJson;
    public final WorkflowToolScope scope;
    public final String frameKey;

    /**
     * The scope parameter is named toolScope and may be null; it is stored in scope.
     */
    public WorkflowToolCall(String runId, String nodeId, String toolKey, String argumentsJson,
            WorkflowToolScope toolScope,
            String frameKey) {
        Intrinsics.checkNotNullParameter("runId", runId);
        Intrinsics.checkNotNullParameter("nodeId", nodeId);
        Intrinsics.checkNotNullParameter("toolKey", toolKey);
        Intrinsics.checkNotNullParameter("argumentsJson", argumentsJson);
        Intrinsics.checkNotNullParameter("frameKey", frameKey);
        this.runId = runId;
        this.nodeId = nodeId;
        this.toolKey = toolKey;
        this.argumentsJson = argumentsJson;
        this.scope = toolScope;
        this.frameKey = frameKey;
        // runId, nodeId and frameKey go through AgentValidation.requireNonBlank with a label
        // naming the field, while toolKey is checked inline with its own message; all these checks
        // run after the fields are assigned.
        AgentValidation.requireNonBlank(runId, "workflow tool runId");
        AgentValidation.requireNonBlank(nodeId, "workflow tool nodeId");
        AgentValidation.requireNonBlank(frameKey, "workflow tool frameKey");
        if (StringUtils.isBlank(toolKey)) {
            throw new IllegalArgumentException("workflow tool key must not be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowToolCall)) {
            return false;
        }
        WorkflowToolCall workflowToolCall = (WorkflowToolCall) other;
        if (!Intrinsics.areEqual(this.runId, workflowToolCall.runId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, workflowToolCall.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolKey, workflowToolCall.toolKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argumentsJson, workflowToolCall.argumentsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, workflowToolCall.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameKey, workflowToolCall.frameKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds runId, nodeId, toolKey and argumentsJson with multiplier 31, adds the scope hash
        // (0 when scope is null), multiplies by 31 and adds frameKey.hashCode().
        WorkflowToolScope toolScope = this.scope;
        return this.frameKey.hashCode()
                + ((HashUtils.combineString(
                        HashUtils.combineString(
                                HashUtils.combineString(this.runId.hashCode() * 31, 31,
                                        this.nodeId),
                                31,
                                this.toolKey),
                        31,
                        this.argumentsJson)
                        + (toolScope == null ? 0 : toolScope.hashCode()))
                        * 31);
    }

    @Override
    public final String toString() {
        // Builds WorkflowToolCall(runId=..., nodeId=..., toolKey=..., argumentsJson=...,
        // scope=..., frameKey=...) in three pieces: a five-part prefix, four appended strings,
        // then scope and frameKey, where a null scope prints as null.
        StringBuilder sb = HashUtils.concatFiveParts(
                "WorkflowToolCall(runId=",
                this.runId,
                ", nodeId=",
                this.nodeId,
                ", toolKey=");
        StringBuilderUtils.appendStrings(sb,
                this.toolKey,
                ", argumentsJson=",
                this.argumentsJson,
                ", scope=");
        sb.append(this.scope);
        sb.append(", frameKey=");
        sb.append(this.frameKey);
        sb.append(")");
        return sb.toString();
    }
}
