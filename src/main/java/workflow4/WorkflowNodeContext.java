/*
 * Bundles what one workflow node is handed: ids for the run and its frames, the tool scope and
 * plan, the nesting depth, a RunBudget, referenced definitions, the ToolGateway, archive state,
 * owner-agent details and an optional user decision. It is a plain carrier of seventeen final
 * fields with value equality, a hash over the same fields and a string form listing them. It runs
 * no logic of its own.
 */
package workflow4;

import agent.AgentRun;
import agent.AgentTask;
import agent.runtime.AgentLoopResume;
import agent.workflow.ArchiveRuntime;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import java.util.Map;
import util.HashUtils;
import workflow.TaskService;

public final class WorkflowNodeContext {
    public final String runId;
    /**
     * Both frame keys are required and both take part in equality, so contexts are matched on the
     * pair, not on frameKey alone.
     */
    public final String frameKey;
    public final String legacyFrameKey;
    public final WorkflowToolScope toolScope;
    public final WorkflowAgentTaskPlan plan;
    /**
     * Stored as given; the constructor does not check its range, so negative values are accepted.
     */
    public final int depth;
    /**
     * RunBudget has no hashCode or toString of its own, so it hashes and prints by identity.
     * Charging the budget changes neither this context's hash nor its printed form.
     */
    public final RunBudget budget;
    public final Map referencedDefinitions;
    public final ToolGateway toolGateway;
    public final ArchiveRuntime state;
    public final boolean ownerFrame;
    public final AgentRun ownerRun;
    public final AgentTask ownerTask;
    public final AgentLoopResume ownerResume;
    public final cache.LruCache ownerProgress;
    public final TaskService agentFrameExecutor;
    public final String userDecision;

    /**
     * The six references handed to ee.l_2.i are exactly the ones hashCode reads without a null
     * branch. The other nine references may be null and add 0 to the hash when they are; depth and
     * ownerFrame are primitives.
     */
    public WorkflowNodeContext(String str, String str2, String str3, WorkflowToolScope workflowToolScope, WorkflowAgentTaskPlan workflowAgentTaskPlan, int i, RunBudget runBudget, Map map, ToolGateway toolGateway, ArchiveRuntime archiveRuntime, boolean z, AgentRun agentRun, AgentTask agentTask, AgentLoopResume agentLoopResume, cache.LruCache progress, TaskService taskService, String str4) {
        ee.l_2.i("runId", str);
        ee.l_2.i("frameKey", str2);
        ee.l_2.i("legacyFrameKey", str3);
        ee.l_2.i("budget", runBudget);
        ee.l_2.i("referencedDefinitions", map);
        ee.l_2.i("toolGateway", toolGateway);
        this.runId = str;
        this.frameKey = str2;
        this.legacyFrameKey = str3;
        this.toolScope = workflowToolScope;
        this.plan = workflowAgentTaskPlan;
        this.depth = i;
        this.budget = runBudget;
        this.referencedDefinitions = map;
        this.toolGateway = toolGateway;
        this.state = archiveRuntime;
        this.ownerFrame = z;
        this.ownerRun = agentRun;
        this.ownerTask = agentTask;
        this.ownerResume = agentLoopResume;
        this.ownerProgress = progress;
        this.agentFrameExecutor = taskService;
        this.userDecision = str4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkflowNodeContext)) {
                return false;
            }
            WorkflowNodeContext workflowNodeContext = (WorkflowNodeContext) obj;
            // All seventeen fields take part: depth and ownerFrame are compared by value and the
            // rest through ee.l_2.e. These are the same fields hashCode folds in.
            if (!ee.l_2.e(this.runId, workflowNodeContext.runId) || !ee.l_2.e(this.frameKey, workflowNodeContext.frameKey) || !ee.l_2.e(this.legacyFrameKey, workflowNodeContext.legacyFrameKey) || !ee.l_2.e(this.toolScope, workflowNodeContext.toolScope) || !ee.l_2.e(this.plan, workflowNodeContext.plan) || this.depth != workflowNodeContext.depth || !ee.l_2.e(this.budget, workflowNodeContext.budget) || !ee.l_2.e(this.referencedDefinitions, workflowNodeContext.referencedDefinitions) || !ee.l_2.e(this.toolGateway, workflowNodeContext.toolGateway) || !ee.l_2.e(this.state, workflowNodeContext.state) || this.ownerFrame != workflowNodeContext.ownerFrame || !ee.l_2.e(this.ownerRun, workflowNodeContext.ownerRun) || !ee.l_2.e(this.ownerTask, workflowNodeContext.ownerTask) || !ee.l_2.e(this.ownerResume, workflowNodeContext.ownerResume) || !ee.l_2.e(this.ownerProgress, workflowNodeContext.ownerProgress) || !ee.l_2.e(this.agentFrameExecutor, workflowNodeContext.agentFrameExecutor) || !ee.l_2.e(this.userDecision, workflowNodeContext.userDecision)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the seventeen fields in declaration order, multiplying by 31 between steps. A null
     * optional field adds 0, so a context with a null plan hashes as if the plan's hash were 0.
     */
    public final int hashCode() {
        int d = HashUtils.mixStringHash(HashUtils.mixStringHash(this.runId.hashCode() * 31, 31, this.frameKey), 31, this.legacyFrameKey);
        WorkflowToolScope workflowToolScope = this.toolScope;
        int hashCode = (d + (workflowToolScope == null ? 0 : workflowToolScope.hashCode())) * 31;
        WorkflowAgentTaskPlan workflowAgentTaskPlan = this.plan;
        int a = ComposeUtilsKt.mixIntHash(this.depth, (hashCode + (workflowAgentTaskPlan == null ? 0 : workflowAgentTaskPlan.hashCode())) * 31, 31);
        int e = MetadataUtils.mixObjectHash(this.referencedDefinitions, (a + this.budget.hashCode()) * 31, 31);
        int hashCode2 = (e + this.toolGateway.hashCode()) * 31;
        ArchiveRuntime archiveRuntime = this.state;
        int e2 = HashUtils.mixBooleanHash((hashCode2 + (archiveRuntime == null ? 0 : archiveRuntime.hashCode())) * 31, 31, this.ownerFrame);
        AgentRun agentRun = this.ownerRun;
        int hashCode3 = (e2 + (agentRun == null ? 0 : agentRun.hashCode())) * 31;
        AgentTask agentTask = this.ownerTask;
        int hashCode4 = (hashCode3 + (agentTask == null ? 0 : agentTask.hashCode())) * 31;
        AgentLoopResume agentLoopResume = this.ownerResume;
        int hashCode5 = (hashCode4 + (agentLoopResume == null ? 0 : agentLoopResume.hashCode())) * 31;
        cache.LruCache progress = this.ownerProgress;
        int hashCode6 = (hashCode5 + (progress == null ? 0 : progress.hashCode())) * 31;
        TaskService taskService = this.agentFrameExecutor;
        int hashCode7 = (hashCode6 + (taskService == null ? 0 : taskService.hashCode())) * 31;
        String str = this.userDecision;
        return hashCode7 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Lists the seventeen fields in declaration order. referencedDefinitions and state print
        // through their own toString, so the line can be long, and budget appears as a class name
        // with an identity hash rather than its totals.
        return MetadataUtils.appendLastAndBuild(HashUtils.newBuilder("WorkflowNodeContext(runId=", this.runId, ", frameKey=", this.frameKey, ", legacyFrameKey=").append(this.legacyFrameKey)
                .append(", toolScope=").append(this.toolScope).append(", plan=").append(this.plan).append(", depth=").append(this.depth)
                .append(", budget=").append(this.budget).append(", referencedDefinitions=").append(this.referencedDefinitions).append(", toolGateway=")
                .append(this.toolGateway).append(", state=").append(this.state).append(", ownerFrame=").append(this.ownerFrame).append(", ownerRun=")
                .append(this.ownerRun).append(", ownerTask=").append(this.ownerTask).append(", ownerResume=").append(this.ownerResume)
                .append(", ownerProgress=").append(this.ownerProgress).append(", agentFrameExecutor=").append(this.agentFrameExecutor)
                .append(", userDecision="), this.userDecision, ")");
    }
}
