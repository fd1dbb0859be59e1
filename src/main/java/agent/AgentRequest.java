package agent;

import java.util.List;

/**
 * A request to create an agent task, as the orchestrator's createAgentTask and the command applier
 * read it: the command id it is applied under (at most once), the task id it asks for, the goal
 * (at most 8192 UTF-8 bytes), the display title (at most 120 chars), the budget, the run policy,
 * where it came from, and the memory spaces it selects; a workflow launch also names the model binding
 * its run uses (null when the request names none).
 */
public final class AgentRequest {
    public final String commandId;
    public final String requestId;
    public final String goal;
    public final String displayTitle;
    public final AgentBudget budget;
    public final AgentRunPolicy policy;
    public final Origin origin;
    public final List<String> memorySpaceIds;
    public final AgentModelBinding modelBinding;

    public AgentRequest(String commandId, String requestId, String goal, String displayTitle, AgentBudget budget,
                        AgentRunPolicy policy, Origin origin, List<String> memorySpaceIds) {
        this(commandId, requestId, goal, displayTitle, budget, policy, origin, memorySpaceIds, null);
    }

    public AgentRequest(String commandId, String requestId, String goal, String displayTitle, AgentBudget budget,
                        AgentRunPolicy policy, Origin origin, List<String> memorySpaceIds,
                        AgentModelBinding modelBinding) {
        ee.l_2.i("commandId", commandId);
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("goal", goal);
        ee.l_2.i("displayTitle", displayTitle);
        ee.l_2.i("memorySpaceIds", memorySpaceIds);
        this.commandId = commandId;
        this.requestId = requestId;
        this.goal = goal;
        this.displayTitle = displayTitle;
        this.budget = budget;
        this.policy = policy;
        this.origin = origin;
        this.memorySpaceIds = memorySpaceIds;
        this.modelBinding = modelBinding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentRequest)) return false;
        AgentRequest other = (AgentRequest) o;
        return ee.l_2.e(commandId, other.commandId) && ee.l_2.e(requestId, other.requestId)
                && ee.l_2.e(goal, other.goal) && ee.l_2.e(displayTitle, other.displayTitle)
                && ee.l_2.e(budget, other.budget) && ee.l_2.e(policy, other.policy)
                && ee.l_2.e(origin, other.origin) && ee.l_2.e(memorySpaceIds, other.memorySpaceIds)
                && ee.l_2.e(modelBinding, other.modelBinding);
    }

    @Override
    public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + requestId.hashCode();
        result = result * 31 + goal.hashCode();
        result = result * 31 + displayTitle.hashCode();
        result = result * 31 + (budget == null ? 0 : budget.hashCode());
        result = result * 31 + (policy == null ? 0 : policy.hashCode());
        result = result * 31 + (origin == null ? 0 : origin.hashCode());
        result = result * 31 + memorySpaceIds.hashCode();
        return result * 31 + (modelBinding == null ? 0 : modelBinding.hashCode());
    }

    @Override
    public String toString() {
        return "AgentRequest(commandId=" + commandId + ", requestId=" + requestId + ", goal=" + goal + ", displayTitle="
                + displayTitle + ", budget=" + budget + ", policy=" + policy + ", origin=" + origin + ", memorySpaceIds="
                + memorySpaceIds + ", modelBinding=" + modelBinding + ")";
    }
}
