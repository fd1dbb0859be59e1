/*
 * Pairs an agent model binding and an optional run policy with a display title, and refuses in its
 * constructor a title that is blank or longer than 200 chars. equals and hashCode use all three
 * fields, with a null policy hashing as 0.
 */
package workflow4;

import agent.AgentModelBinding;
import agent.AgentRunPolicy;
import app.metadata.MetadataUtils;
import runtime.Intrinsics;
import text.StringUtils;

/** Model binding, run policy and display title for an agent task of a workflow. */
public final class WorkflowAgentTaskPlan {
    public final AgentModelBinding modelBinding;
    public final AgentRunPolicy policy;
    public final String displayTitle;

    /**
     * modelBinding and displayTitle must be non-null; policy may be null. Fields are assigned
     * before the title checks run.
     */
    public WorkflowAgentTaskPlan(AgentModelBinding modelBinding, AgentRunPolicy policy,
            String displayTitle) {
        Intrinsics.checkNotNullParameter("modelBinding", modelBinding);
        Intrinsics.checkNotNullParameter("displayTitle", displayTitle);
        this.modelBinding = modelBinding;
        this.policy = policy;
        this.displayTitle = displayTitle;
        if (StringUtils.isBlank(displayTitle)) {
            throw new IllegalArgumentException("agent task display title must not be blank");
        }
        // length() counts UTF-16 chars, not code points, so 101 characters stored as surrogate
        // pairs make 202 chars and already fail.
        if (displayTitle.length() > 200) {
            throw new IllegalArgumentException("agent task display title exceeds 200 characters");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowAgentTaskPlan)) {
            return false;
        }
        WorkflowAgentTaskPlan workflowAgentTaskPlan = (WorkflowAgentTaskPlan) other;
        if (!Intrinsics.areEqual(this.modelBinding, workflowAgentTaskPlan.modelBinding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, workflowAgentTaskPlan.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTitle, workflowAgentTaskPlan.displayTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (modelBinding.hashCode() × 31 + policyHash) × 31 + displayTitle.hashCode(),
        // where policyHash is 0 for a null policy, so equal plans hash equally.
        return this.displayTitle.hashCode() + (((this.policy == null ? 0 : this.policy.hashCode())
                + (this.modelBinding.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(
                "WorkflowAgentTaskPlan(modelBinding=");
        sb.append(this.modelBinding);
        sb.append(", policy=");
        sb.append(this.policy);
        sb.append(", displayTitle=");
        return MetadataUtils.appendTwo(sb, this.displayTitle, ")");
    }
}
