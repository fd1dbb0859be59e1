/*
 * Immutable record of one agent run. It holds the run's identity (run and task ids, ordinal,
 * epoch), its lifecycle state and pause reason, the model binding, policy and budget it runs
 * under, what it has spent, and its sequence and revision counters. The short constructor creates
 * a fresh run in QUEUED with reason NONE, lastSequence 0, revision 1 and schema version 1. The
 * full constructor checks the ids and numeric ranges. Changes go through copyWith$default, which
 * builds a new instance that keeps the identity fields and replaces only the fields the mask
 * selects. The copy passes the same constructor checks.
 */
package agent;

public final class AgentRun {

    public final String runId;

    public final String taskId;

    /**
     * Must be at least 1.
     */
    public final long runOrdinal;

    public final AgentRunState state;

    public final PauseReason reason;

    /**
     * Must be positive. copyWith$default always carries it over unchanged.
     */
    public final long epoch;

    public final AgentModelBinding modelBinding;

    public final AgentRunPolicy policy;

    public final AgentBudget budget;

    public final SpentBudget spentBudget;

    /**
     * Zero is allowed; a fresh run starts at 0.
     */
    public final long lastSequence;

    /**
     * Zero is allowed; a fresh run starts at 1. copyWith$default does not increment it, so the
     * caller supplies the new value.
     */
    public final long revision;

    public final long createdAtMillis;

    public final long updatedAtMillis;

    public final int schemaVersion;

    public AgentRun(String runId, String taskId, long runOrdinal, long epoch, AgentModelBinding modelBinding, AgentRunPolicy policy, AgentBudget budget, SpentBudget spentBudget, long createdAtMillis, long updatedAtMillis) {
        this(runId, taskId, runOrdinal, AgentRunState.QUEUED, PauseReason.NONE, epoch, modelBinding, policy, budget, spentBudget, 0L, 1L, createdAtMillis, updatedAtMillis, 1);
    }

    public AgentRun(String runId, String taskId, long runOrdinal, AgentRunState state, PauseReason reason, long epoch, AgentModelBinding modelBinding, AgentRunPolicy policy, AgentBudget budget, SpentBudget spentBudget, long lastSequence, long revision, long createdAtMillis, long updatedAtMillis, int schemaVersion) {
        ee.l_2.i("runId", runId);
        ee.l_2.i("taskId", taskId);
        ee.l_2.i("modelBinding", modelBinding);
        ee.l_2.i("policy", policy);
        ee.l_2.i("budget", budget);
        this.runId = runId;
        this.taskId = taskId;
        this.runOrdinal = runOrdinal;
        this.state = state;
        this.reason = reason;
        this.epoch = epoch;
        this.modelBinding = modelBinding;
        this.policy = policy;
        this.budget = budget;
        this.spentBudget = spentBudget;
        this.lastSequence = lastSequence;
        this.revision = revision;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.schemaVersion = schemaVersion;
        // The id format rules live in requireValidId. These checks run after the fields are set,
        // so a failure throws before the instance is returned.
        AgentValidationKt.requireValidId(runId, "runId");
        AgentValidationKt.requireValidId(taskId, "taskId");
        // The lower bounds differ by field: runOrdinal needs 1 or more, epoch must be above 0, and
        // revision and lastSequence accept 0.
        if (runOrdinal < 1L) {
            throw new IllegalArgumentException("runOrdinal must be >= 1");
        }
        if (epoch <= 0L) {
            throw new IllegalArgumentException("run epoch must be positive");
        }
        if (revision < 0L) {
            throw new IllegalArgumentException("run revision must not be negative");
        }
        if (lastSequence < 0L) {
            throw new IllegalArgumentException("lastSequence must not be negative");
        }
    }

    // Bits in mask select which fields are taken from agentRun instead of the arguments.
    public static AgentRun copyWith$default(AgentRun agentRun, AgentRunState agentRunState, PauseReason pauseReason, AgentRunPolicy agentRunPolicy, SpentBudget newSpentBudget, long newLastSequence, long newRevision, long newUpdatedAtMillis, int mask) {
        String runId = agentRun.runId;
        String taskId = agentRun.taskId;
        long runOrdinal = agentRun.runOrdinal;
        AgentRunState state = (mask & 8) != 0 ? agentRun.state : agentRunState;
        PauseReason reason = (mask & 16) != 0 ? agentRun.reason : pauseReason;
        long epoch = agentRun.epoch;
        AgentModelBinding modelBinding = agentRun.modelBinding;
        AgentRunPolicy policy = (mask & 128) != 0 ? agentRun.policy : agentRunPolicy;
        AgentBudget budget = agentRun.budget;
        SpentBudget spentBudget = (mask & 512) != 0 ? agentRun.spentBudget : newSpentBudget;
        long lastSequence = (mask & 1024) != 0 ? agentRun.lastSequence : newLastSequence;
        long revision = (mask & 2048) != 0 ? agentRun.revision : newRevision;
        long createdAtMillis = agentRun.createdAtMillis;
        long updatedAtMillis = (mask & 8192) != 0 ? agentRun.updatedAtMillis : newUpdatedAtMillis;
        int schemaVersion = agentRun.schemaVersion;
        agentRun.getClass();
        ee.l_2.i("runId", runId);
        ee.l_2.i("taskId", taskId);
        ee.l_2.i("state", state);
        ee.l_2.i("reason", reason);
        ee.l_2.i("modelBinding", modelBinding);
        ee.l_2.i("policy", policy);
        ee.l_2.i("budget", budget);
        ee.l_2.i("spentBudget", spentBudget);
        // The copy goes through the full constructor, so a negative sequence or revision passed in
        // is rejected just as it would be for a fresh instance.
        return new AgentRun(runId, taskId, runOrdinal, state, reason, epoch, modelBinding, policy, budget, spentBudget, lastSequence, revision, createdAtMillis, updatedAtMillis, schemaVersion);
    }

    public final AgentBudget getBudget() {
        return this.budget;
    }

    public final long getEpoch() {
        return this.epoch;
    }

    public final AgentModelBinding getModelBinding() {
        return this.modelBinding;
    }

    public final AgentRunPolicy getPolicy() {
        return this.policy;
    }

    public final String getRunId() {
        return this.runId;
    }

    public final SpentBudget getSpentBudget() {
        return this.spentBudget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentRun)) {
            return false;
        }
        AgentRun agentRun = (AgentRun) obj;
        return ee.l_2.e(this.runId, agentRun.runId) && ee.l_2.e(this.taskId, agentRun.taskId) && this.runOrdinal == agentRun.runOrdinal && this.state == agentRun.state && this.reason == agentRun.reason && this.epoch == agentRun.epoch && ee.l_2.e(this.modelBinding, agentRun.modelBinding) && ee.l_2.e(this.policy, agentRun.policy) && ee.l_2.e(this.budget, agentRun.budget) && ee.l_2.e(this.spentBudget, agentRun.spentBudget) && this.lastSequence == agentRun.lastSequence && this.revision == agentRun.revision && this.createdAtMillis == agentRun.createdAtMillis && this.updatedAtMillis == agentRun.updatedAtMillis && this.schemaVersion == agentRun.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Object fields, including state, reason and spentBudget, are dereferenced without a null
        // branch, so an instance holding null in any of them throws here.
        int result = (this.runId.hashCode() * 31 + this.taskId.hashCode()) * 31;
        result = (Long.hashCode(this.runOrdinal) + result) * 31;
        result = (this.state.hashCode() + result) * 31;
        result = (this.reason.hashCode() + result) * 31;
        result = (Long.hashCode(this.epoch) + result) * 31;
        result = (this.modelBinding.hashCode() + result) * 31;
        result = (this.policy.hashCode() + result) * 31;
        result = (this.budget.hashCode() + result) * 31;
        result = (this.spentBudget.hashCode() + result) * 31;
        result = (Long.hashCode(this.lastSequence) + result) * 31;
        result = (Long.hashCode(this.revision) + result) * 31;
        result = (Long.hashCode(this.createdAtMillis) + result) * 31;
        result = (Long.hashCode(this.updatedAtMillis) + result) * 31;
        return Integer.hashCode(this.schemaVersion) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentRun(runId=");
        builder.append(this.runId);
        builder.append(", taskId=");
        builder.append(this.taskId);
        builder.append(", runOrdinal=");
        builder.append(this.runOrdinal);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", epoch=");
        builder.append(this.epoch);
        builder.append(", modelBinding=");
        builder.append(this.modelBinding);
        builder.append(", policy=");
        builder.append(this.policy);
        builder.append(", budget=");
        builder.append(this.budget);
        builder.append(", spentBudget=");
        builder.append(this.spentBudget);
        builder.append(", lastSequence=");
        builder.append(this.lastSequence);
        builder.append(", revision=");
        builder.append(this.revision);
        builder.append(", createdAtMillis=");
        builder.append(this.createdAtMillis);
        builder.append(", updatedAtMillis=");
        builder.append(this.updatedAtMillis);
        builder.append(", schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(")");
        return builder.toString();
    }
}
