/*
 * Describes one validated, immutable version of a workflow: its input and output ports, nodes,
 * edges between nodes, budget, failure policy, optional trigger reference and optional content
 * hash. The constructor stores every argument first and checks them afterwards; a failed check
 * throws IllegalArgumentException, so no invalid instance is returned. equals and hashCode cover
 * all eleven fields, and because List.equals is order-sensitive, reordering nodes or edges gives a
 * different definition.
 */
package workflow.model;

import text.StringUtils;

import checks.Intrinsics;

import java.util.List;

import support.HashUtils;

import agent.AgentValidation;

import hashing.BooleanLabelAppender;

public final class WorkflowDefinition {
    public final WorkflowBudget budget;
    public final String definitionHash;
    public final String definitionId;
    public final String displayName;
    public final List<WorkflowEdge> edges;
    public final FailurePolicy failurePolicy;
    public final List<WorkflowPort> inputs;
    public final List<WorkflowNode> nodes;
    public final List<WorkflowPort> outputs;
    public final String triggerRef;
    public final long version;

    /**
     * Only definitionId, inputs, outputs and failurePolicy get explicit null checks. nodes and
     * definitionHash are dereferenced during validation, so passing null for either fails with
     * NullPointerException.
     */
    public WorkflowDefinition(String definitionId, long version, String displayName, List inputs, List outputs, List nodes, List edges, WorkflowBudget budget, FailurePolicy failurePolicy, String triggerRef, String definitionHash) {
        Intrinsics.checkNotNullParameter("definitionId", definitionId);
        Intrinsics.checkNotNullParameter("inputs", inputs);
        Intrinsics.checkNotNullParameter("outputs", outputs);
        Intrinsics.checkNotNullParameter("failurePolicy", failurePolicy);
        this.definitionId = definitionId;
        this.version = version;
        this.displayName = displayName;
        this.inputs = inputs;
        this.outputs = outputs;
        this.nodes = nodes;
        this.edges = edges;
        this.budget = budget;
        this.failurePolicy = failurePolicy;
        this.triggerRef = triggerRef;
        this.definitionHash = definitionHash;
        AgentValidation.requireValidId(definitionId, "definitionId");
        // Versions start at 1, so 0 and negative values are rejected.
        if (version < 1) {
            throw new IllegalArgumentException("definition version must be >= 1");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("definition displayName must not be blank");
        }
        if (nodes.isEmpty()) {
            throw new IllegalArgumentException("a definition needs at least one node");
        }
        // triggerRef is optional; when present, it must pass the text check and have at most 128
        // characters.
        if (triggerRef != null) {
            AgentValidation.requireValidText(triggerRef, "triggerRef");
            if (triggerRef.length() > 128) {
                throw new IllegalArgumentException("triggerRef is too long");
            }
        }
        // An empty hash skips the pattern check. Otherwise it must be exactly 64 lowercase hex
        // digits, so 63 digits or an uppercase A fails.
        if (definitionHash.length() != 0 && !HashUtils.matchesPattern("^[0-9a-f]{64}$", "compile(...)", definitionHash)) {
            throw new IllegalArgumentException("definitionHash must be a lowercase SHA-256 string");
        }
    }

    public final List<WorkflowEdge> getEdges() {
        return this.edges;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowDefinition)) {
            return false;
        }
        WorkflowDefinition workflowDefinition = (WorkflowDefinition) obj;
        return Intrinsics.areEqual(this.definitionId, workflowDefinition.definitionId) && this.version == workflowDefinition.version && Intrinsics.areEqual(this.displayName, workflowDefinition.displayName) && Intrinsics.areEqual(this.inputs, workflowDefinition.inputs) && Intrinsics.areEqual(this.outputs, workflowDefinition.outputs) && Intrinsics.areEqual(this.nodes, workflowDefinition.nodes) && Intrinsics.areEqual(this.edges, workflowDefinition.edges) && Intrinsics.areEqual(this.budget, workflowDefinition.budget) && this.failurePolicy == workflowDefinition.failurePolicy && Intrinsics.areEqual(this.triggerRef, workflowDefinition.triggerRef) && Intrinsics.areEqual(this.definitionHash, workflowDefinition.definitionHash);
    }

    public final int hashCode() {
        // Folds definitionId, version, displayName, inputs, outputs, nodes, edges and budget in
        // the order equals uses, multiplying by 31 between steps. budget.hashCode is called
        // directly, so a null budget throws here.
        int budgetHash = (BooleanLabelAppender.mixHash(BooleanLabelAppender.mixHash(BooleanLabelAppender.mixHash(BooleanLabelAppender.mixHash(HashUtils.mixStringHash(HashUtils.mixLongHash(this.version, this.definitionId.hashCode() * 31, 31), 31, this.displayName), 31, this.inputs), 31, this.outputs), 31, this.nodes), 31, this.edges) + this.budget.hashCode()) * 31;
        int policyHash = (this.failurePolicy.hashCode() + budgetHash) * 31;
        String trigger = this.triggerRef;
        // A null triggerRef contributes 0, and definitionHash is added last, unmultiplied.
        return this.definitionHash.hashCode() + ((policyHash + (trigger == null ? 0 : trigger.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkflowDefinition(definitionId=");
        sb.append(this.definitionId);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", inputs=");
        sb.append(this.inputs);
        sb.append(", outputs=");
        sb.append(this.outputs);
        sb.append(", nodes=");
        sb.append(this.nodes);
        sb.append(", edges=");
        sb.append(this.edges);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(", failurePolicy=");
        sb.append(this.failurePolicy);
        sb.append(", triggerRef=");
        sb.append(this.triggerRef);
        // finishBuilder appends definitionHash and the closing parenthesis.
        return HashUtils.finishBuilder(sb, ", definitionHash=", this.definitionHash, ")");
    }
}
