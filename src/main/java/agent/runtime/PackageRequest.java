package agent.runtime;

/**
 * The tool-package side of a run step as the runtime's frames hold it: the package store, the
 * event sink and its source tag, and the run state the step updates. Its suspending step resumes
 * in the frame it saved.
 */
public final class PackageRequest {
    public final StepStore store;
    public final StepEventSink sink;
    public final String sourceTag;
    public final Object eventSink;
    public final Object state;
    public final RunClock clock;
    public final mcp.McpJsonCodec codec;
    /** The tools the run may call (AgentUtils.advanceToolRun's dispatcher looks a tool up here first). */
    public final ToolCatalog toolRegistry;
    /** The workspace the run's tools work in. */
    public final String workspace;
    public final agent.budget.RunBudgetPolicy budgetPolicy;
    public final kotlin.jvm.functions.Function0<Long> monotonicClock;
    /** The run policy in force now (null: each run's own). */
    public final kotlin.jvm.functions.Function0<agent.AgentRunPolicy> policySource;

    public PackageRequest(StepStore store, StepEventSink sink, String sourceTag, Object eventSink, Object state, RunClock clock, mcp.McpJsonCodec codec,
                          ToolCatalog toolRegistry, String workspace, agent.budget.RunBudgetPolicy budgetPolicy,
                          kotlin.jvm.functions.Function0<Long> monotonicClock, kotlin.jvm.functions.Function0<agent.AgentRunPolicy> policySource) {
        this.store = store;
        this.sink = sink;
        this.sourceTag = sourceTag;
        this.eventSink = eventSink;
        this.state = state;
        this.clock = clock;
        this.codec = codec;
        this.toolRegistry = toolRegistry;
        this.workspace = workspace;
        this.budgetPolicy = budgetPolicy;
        this.monotonicClock = monotonicClock;
        this.policySource = policySource;
    }

    /** The invocation records are kept in the package store. */
    public StepStore getInvocations() {
        return store;
    }

    public agent.AgentRunPolicy currentPolicy() {
        return policySource.invoke();
    }

    public String currentWorkspace() {
        return workspace;
    }

    public agent.budget.RunBudgetPolicy currentBudget() {
        return budgetPolicy;
    }

    /** Re-entry point of the step's saved frame; no first call of it exists in this code. */
    public Object runStep(Object run, Object task, Object plan, Object budget, Object frame) {
        throw new IllegalStateException("runStep was resumed without having been started");
    }
}
