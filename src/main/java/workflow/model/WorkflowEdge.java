/*
 * Represents a directed link from one node id to another, optionally guarded by a short label. The
 * constructor stores all three fields and then validates both ids and the label. equals, hashCode
 * and toString use all three fields.
 */
package workflow.model;

import checks.Intrinsics;

import support.HashUtils;

import agent.AgentValidation;

import app.metadata.MetadataUtils;

public final class WorkflowEdge {
    public final String fromNodeId;
    public final String toNodeId;
    public final String whenLabel;

    public WorkflowEdge(String fromNodeId, String toNodeId, String whenLabel) {
        this.fromNodeId = fromNodeId;
        this.toNodeId = toNodeId;
        this.whenLabel = whenLabel;
        AgentValidation.requireValidId(fromNodeId, "edge fromNodeId");
        AgentValidation.requireValidId(toNodeId, "edge toNodeId");
        // A null label skips these checks. A present label must pass the text check and have at
        // most 32 characters, so 33 fails.
        if (whenLabel != null) {
            AgentValidation.requireValidText(whenLabel, "edge whenLabel");
            if (whenLabel.length() > 32) {
                throw new IllegalArgumentException("edge label is too long");
            }
        }
    }

    public final String getFromNodeId() {
        return this.fromNodeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowEdge)) {
            return false;
        }
        WorkflowEdge workflowEdge = (WorkflowEdge) obj;
        return Intrinsics.areEqual(this.fromNodeId, workflowEdge.fromNodeId) && Intrinsics.areEqual(this.toNodeId, workflowEdge.toNodeId) && Intrinsics.areEqual(this.whenLabel, workflowEdge.whenLabel);
    }

    public final int hashCode() {
        // Mixes fromNodeId and then toNodeId with 31, then adds the label hash, or 0 when the
        // label is null; there is no final multiply for the label step.
        int nodesHash = HashUtils.mixStringHash(this.fromNodeId.hashCode() * 31, 31, this.toNodeId);
        String label = this.whenLabel;
        return nodesHash + (label == null ? 0 : label.hashCode());
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderWithStrings("WorkflowEdge(fromNodeId=", this.fromNodeId, ", toNodeId=", this.toNodeId, ", whenLabel=");
        // Appends the label, which may be null, and the closing parenthesis.
        return MetadataUtils.appendTwo(builder, this.whenLabel, ")");
    }
}
