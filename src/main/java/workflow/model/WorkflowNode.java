/*
 * Describes one workflow step: its id, type, label, JSON configuration text and an optional pinned
 * reference to another definition. The main constructor stores the fields and then validates them.
 * The second constructor picks label and config defaults from a bit mask and always leaves the
 * reference null. equals, hashCode and toString cover all six fields.
 */
package workflow.model;

import pointer.icon.DiagnosisSummary;

import checks.Intrinsics;

import support.HashUtils;

import agent.AgentValidation;

import text.TextCharsets;

public final class WorkflowNode {
    public final String configJson;
    public final String label;
    public final String nodeId;
    public final String subworkflowDefinitionId;
    public final Long subworkflowVersion;
    public final NodeType type;

    public WorkflowNode(String nodeId, NodeType type, String label, String configJson, String subworkflowDefinitionId, Long subworkflowVersion) {
        Intrinsics.checkNotNullParameter("nodeId", nodeId);
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("label", label);
        Intrinsics.checkNotNullParameter("configJson", configJson);
        this.nodeId = nodeId;
        this.type = type;
        this.label = label;
        this.configJson = configJson;
        this.subworkflowDefinitionId = subworkflowDefinitionId;
        this.subworkflowVersion = subworkflowVersion;
        AgentValidation.requireValidId(nodeId, "nodeId");
        // The limit counts UTF-16 chars: 80 is allowed and 81 fails.
        if (label.length() > 80) {
            throw new IllegalArgumentException("node label is too long");
        }
        // Size is measured in UTF-8 bytes, so non-ASCII text reaches the 8192 limit with fewer
        // characters; for example, 3000 three-byte characters make 9000 bytes and fail.
        byte[] bytes = configJson.getBytes(TextCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        if (bytes.length > 8192) {
            throw new IllegalArgumentException("node config exceeds 8192 bytes");
        }
        // The two reference parts must both be null or both be set, so an id without a version, or
        // the reverse, fails.
        if (subworkflowDefinitionId == null != (subworkflowVersion == null)) {
            throw new IllegalArgumentException("a subworkflow reference needs both a definition id and a pinned version");
        }
        // The check applies only when an id is present, so a SUBWORKFLOW node without a reference
        // passes.
        if (type != NodeType.SUBWORKFLOW && subworkflowDefinitionId != null) {
            throw new IllegalArgumentException("only a subworkflow node may pin another definition");
        }
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final NodeType getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowNode)) {
            return false;
        }
        WorkflowNode workflowNode = (WorkflowNode) obj;
        return Intrinsics.areEqual(this.nodeId, workflowNode.nodeId) && this.type == workflowNode.type && Intrinsics.areEqual(this.label, workflowNode.label) && Intrinsics.areEqual(this.configJson, workflowNode.configJson) && Intrinsics.areEqual(this.subworkflowDefinitionId, workflowNode.subworkflowDefinitionId) && Intrinsics.areEqual(this.subworkflowVersion, workflowNode.subworkflowVersion);
    }

    public final int hashCode() {
        // Mixes nodeId, type, label and configJson, then the two optional reference parts, each
        // counting as 0 when null, matching the fields equals compares.
        int contentHash = HashUtils.mixStringHash(HashUtils.mixStringHash((this.type.hashCode() + (this.nodeId.hashCode() * 31)) * 31, 31, this.label), 31, this.configJson);
        String definitionId = this.subworkflowDefinitionId;
        int referenceHash = (contentHash + (definitionId == null ? 0 : definitionId.hashCode())) * 31;
        Long version = this.subworkflowVersion;
        return referenceHash + (version != null ? version.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkflowNode(nodeId=");
        sb.append(this.nodeId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", label=");
        DiagnosisSummary.appendParts(sb, this.label, ", configJson=", this.configJson, ", subworkflowDefinitionId=");
        sb.append(this.subworkflowDefinitionId);
        sb.append(", subworkflowVersion=");
        sb.append(this.subworkflowVersion);
        sb.append(")");
        return sb.toString();
    }

    // Bit 4 of defaults takes an empty label, bit 8 an empty JSON config.
    public WorkflowNode(String nodeId, NodeType type, String label, String configJson, int defaults) {
        // For example, defaults 12 gives label "" and config "{}", while defaults 0 keeps both
        // arguments, which must then be non-null.
        this(nodeId, type, (defaults & 4) != 0 ? "" : label, (defaults & 8) != 0 ? "{}" : configJson, null, null);
    }
}
