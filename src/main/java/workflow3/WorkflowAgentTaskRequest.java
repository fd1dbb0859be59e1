/*
 * Bundles what is needed to start an agent task for one workflow node: run and node ids, goal,
 * model binding, run policy, budget, display title and a wait timeout. The constructor stores
 * every field first and then throws IllegalArgumentException on bad input, so any request that
 * gets built has passed every check. equals and hashCode cover all eight fields, and toString
 * lists them in declaration order.
 */
package workflow3;

import agent.AgentBudget;
import agent.AgentModelBinding;
import agent.AgentRunPolicy;
import ah.a_2;
import ah.q_2;
import app.localapi.Utils;
import common.HashUtils;
import ee.l_2;

/** Request to run an agent task for one workflow node. */
public final class WorkflowAgentTaskRequest {
    public final String workflowRunId;
    public final String nodeId;
    public final String goal;
    public final AgentModelBinding modelBinding;
    public final AgentRunPolicy policy;
    public final AgentBudget budget;
    public final String displayTitle;
    public final long waitTimeoutMillis;

    /** @param waitTimeoutMillis wait timeout in milliseconds; must be positive. */
    public WorkflowAgentTaskRequest(String workflowRunId, String nodeId, String goal,
                                    AgentModelBinding modelBinding, AgentRunPolicy policy,
                                    AgentBudget budget, String displayTitle,
                                    long waitTimeoutMillis) {
        l_2.i("workflowRunId",workflowRunId); l_2.i("nodeId",nodeId); l_2.i("modelBinding",modelBinding);
        l_2.i("policy",policy); l_2.i("displayTitle",displayTitle);
        this.workflowRunId = workflowRunId; this.nodeId = nodeId; this.goal = goal;
        this.modelBinding = modelBinding; this.policy = policy; this.budget = budget;
        this.displayTitle = displayTitle; this.waitTimeoutMillis = waitTimeoutMillis;
        // Each string check throws with its own message when q_2.J0 returns true for that value,
        // and the checks run one after another, so the first failing check decides the message.
        if (q_2.J0(workflowRunId)) throw new IllegalArgumentException("workflow run id must not be blank");
        if (q_2.J0(nodeId)) throw new IllegalArgumentException("workflow node id must not be blank");
        if (q_2.J0(goal)) throw new IllegalArgumentException("workflow agent task goal must not be blank");
        // The limit applies to the byte array produced by encoding goal with a_2.a, not to
        // goal.length(): a goal that encodes to 8192 bytes passes, and one that encodes to 8193
        // bytes is rejected.
        byte[] bytes = goal.getBytes(a_2.a);
        l_2.h("getBytes(...)", bytes);
        if (bytes.length > 8192) throw new IllegalArgumentException(
                "workflow agent task goal exceeds 8192 bytes");
        if (q_2.J0(displayTitle)) throw new IllegalArgumentException("workflow agent task display title must not be blank");
        // The comparison is against 0L, so 0 itself fails and the smallest accepted value is 1.
        if (waitTimeoutMillis <= 0L) throw new IllegalArgumentException("waitTimeoutMillis must be positive");
    }

    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof WorkflowAgentTaskRequest) == false) { return false; }
        final WorkflowAgentTaskRequest other = (WorkflowAgentTaskRequest) object;
        if (l_2.e(workflowRunId, other.workflowRunId) == false) {
            return false;
        }
        if (l_2.e(nodeId, other.nodeId) == false) {
            return false;
        }
        if (l_2.e(goal, other.goal) == false) {
            return false;
        }
        if (l_2.e(modelBinding, other.modelBinding) == false) {
            return false;
        }
        if (l_2.e(policy, other.policy) == false) {
            return false;
        }
        if (l_2.e(budget, other.budget) == false) {
            return false;
        }
        if (l_2.e(displayTitle, other.displayTitle) == false) {
            return false;
        }
        if (waitTimeoutMillis != other.waitTimeoutMillis) {
            return false;
        }
        return true;
    }
    /**
     * Starts from the workflowRunId hash times 31 and folds in nodeId and goal through
     * HashUtils.addHash. It then adds and scales by 31 for modelBinding, policy and budget, folds
     * in displayTitle, and finally adds Long.hashCode of the timeout, covering the same fields as
     * equals.
     */
    public final int hashCode() { return Long.hashCode(waitTimeoutMillis) + HashUtils.addHash((budget.hashCode() + ((policy.hashCode() + ((modelBinding.hashCode() + HashUtils.addHash(HashUtils.addHash(workflowRunId.hashCode() * 31, 31, nodeId), 31, goal)) * 31)) * 31)) * 31, 31, displayTitle); }
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("WorkflowAgentTaskRequest(workflowRunId=", workflowRunId, ", nodeId=", nodeId, ", goal=");
        builder.append(goal);
        builder.append(", modelBinding=");
        builder.append(modelBinding);
        builder.append(", policy=");
        builder.append(policy);
        builder.append(", budget=");
        builder.append(budget);
        builder.append(", displayTitle=");
        // displayTitle, the waitTimeoutMillis label and the timeout value are handed to
        // Utils.appendLong together with builder, and the closing parenthesis is appended after it
        // returns.
        Utils.appendLong(waitTimeoutMillis, displayTitle, ", waitTimeoutMillis=", builder);
        return builder.append(")").toString();
    }
}
