/*
 * Immutable set of limits for one agent run: counts of model attempts, tool invocations and
 * protocol repairs, time limits in milliseconds, byte caps for tool results, and token caps. The
 * full constructor stores every value and then rejects values outside the allowed ranges, so any
 * instance that is returned has passed those checks. The no-argument constructor supplies defaults
 * that satisfy every check. equals, hashCode and toString cover all twelve fields.
 */
package agent;

public final class AgentBudget {

    /**
     * Must be at least 1.
     */
    public final int modelAttempts;

    /**
     * Zero is allowed and disables nothing here; only negative values are rejected.
     */
    public final int toolInvocations;

    /**
     * The only accepted value is 1.
     */
    public final int callsPerModelResponse;

    /**
     * Only 0 or 1 is accepted.
     */
    public final int protocolRepairs;

    public final long modelWallTimeMillis;

    public final long toolTimeoutMillis;

    public final long runActiveTimeMillis;

    /**
     * Unlike the other three time limits, the constructor does not range-check this value.
     */
    public final long resourceWaitMillis;

    /**
     * Accepted range is 1 to 16384 inclusive.
     */
    public final int toolResultToModelBytes;

    /**
     * Must be at least toolResultToModelBytes and at most 65536.
     */
    public final int toolResultPersistBytes;

    /**
     * Must be positive, like totalGeneratedTokens; the constructor does not relate the two to each
     * other.
     */
    public final int textOutputTokens;

    public final int totalGeneratedTokens;

    public AgentBudget() {
        // Defaults: 12 model attempts, 8 tool invocations, 1 call per response and 1 repair. Time
        // limits are 180000 ms model wall time, 30000 ms tool timeout, 900000 ms active run time
        // and 120000 ms resource wait. The byte caps are 16384 and 65536, each at its upper limit,
        // and the token caps are 2048 and 24576.
        this(12, 8, 1, 1, 180000L, 30000L, 900000L, 120000L, 16384, 65536, 2048, 24576);
    }

    public AgentBudget(int modelAttempts, int toolInvocations, int callsPerModelResponse, int protocolRepairs, long modelWallTimeMillis, long toolTimeoutMillis, long runActiveTimeMillis, long resourceWaitMillis, int toolResultToModelBytes, int toolResultPersistBytes, int textOutputTokens, int totalGeneratedTokens) {
        this.modelAttempts = modelAttempts;
        this.toolInvocations = toolInvocations;
        this.callsPerModelResponse = callsPerModelResponse;
        this.protocolRepairs = protocolRepairs;
        this.modelWallTimeMillis = modelWallTimeMillis;
        this.toolTimeoutMillis = toolTimeoutMillis;
        this.runActiveTimeMillis = runActiveTimeMillis;
        this.resourceWaitMillis = resourceWaitMillis;
        this.toolResultToModelBytes = toolResultToModelBytes;
        this.toolResultPersistBytes = toolResultPersistBytes;
        this.textOutputTokens = textOutputTokens;
        this.totalGeneratedTokens = totalGeneratedTokens;
        // The checks run after the fields are assigned and in this order, so the first failing
        // check decides the message. Several checks share the message "Failed requirement.", so
        // that message alone does not say which field was rejected.
        if (modelAttempts <= 0) {
            throw new IllegalArgumentException("modelAttempts must be positive");
        }
        if (toolInvocations < 0) {
            throw new IllegalArgumentException("toolInvocations must not be negative");
        }
        if (callsPerModelResponse != 1) {
            throw new IllegalArgumentException("V1 executes exactly one tool call per model response");
        }
        // Example: 0 and 1 pass, while 2 or -1 throw.
        if (protocolRepairs < 0 || protocolRepairs >= 2) {
            throw new IllegalArgumentException("V1 allows at most one protocol repair per run");
        }
        // A zero or negative value in any of these three fields throws. resourceWaitMillis is not
        // part of this check.
        if (modelWallTimeMillis <= 0L || runActiveTimeMillis <= 0L || toolTimeoutMillis <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 16385 is an exclusive bound, so 16384 is the largest accepted value, and 0 fails the
        // lower bound.
        if (1 > toolResultToModelBytes || toolResultToModelBytes >= 16385) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Example: a model cap of 16384 with a persist cap of 8192 throws because the persisted
        // cap is smaller. A persist cap of 65536 passes and 65537 throws.
        if (toolResultToModelBytes > toolResultPersistBytes || toolResultPersistBytes >= 65537) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (textOutputTokens <= 0 || totalGeneratedTokens <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final int getModelAttempts() {
        return this.modelAttempts;
    }

    public final int getTextOutputTokens() {
        return this.textOutputTokens;
    }

    public final int getToolResultToModelBytes() {
        return this.toolResultToModelBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentBudget)) {
            return false;
        }
        AgentBudget agentBudget = (AgentBudget) obj;
        return this.modelAttempts == agentBudget.modelAttempts && this.toolInvocations == agentBudget.toolInvocations && this.callsPerModelResponse == agentBudget.callsPerModelResponse && this.protocolRepairs == agentBudget.protocolRepairs && this.modelWallTimeMillis == agentBudget.modelWallTimeMillis && this.toolTimeoutMillis == agentBudget.toolTimeoutMillis && this.runActiveTimeMillis == agentBudget.runActiveTimeMillis && this.resourceWaitMillis == agentBudget.resourceWaitMillis && this.toolResultToModelBytes == agentBudget.toolResultToModelBytes && this.toolResultPersistBytes == agentBudget.toolResultPersistBytes && this.textOutputTokens == agentBudget.textOutputTokens && this.totalGeneratedTokens == agentBudget.totalGeneratedTokens;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running total is multiplied by 31, in declaration order, so
        // swapping two field values changes the hash.
        int result = Integer.hashCode(this.modelAttempts) * 31;
        result = (Integer.hashCode(this.toolInvocations) + result) * 31;
        result = (Integer.hashCode(this.callsPerModelResponse) + result) * 31;
        result = (Integer.hashCode(this.protocolRepairs) + result) * 31;
        result = (Long.hashCode(this.modelWallTimeMillis) + result) * 31;
        result = (Long.hashCode(this.toolTimeoutMillis) + result) * 31;
        result = (Long.hashCode(this.runActiveTimeMillis) + result) * 31;
        result = (Long.hashCode(this.resourceWaitMillis) + result) * 31;
        result = (Integer.hashCode(this.toolResultToModelBytes) + result) * 31;
        result = (Integer.hashCode(this.toolResultPersistBytes) + result) * 31;
        result = (Integer.hashCode(this.textOutputTokens) + result) * 31;
        return Integer.hashCode(this.totalGeneratedTokens) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentBudget(modelAttempts=");
        builder.append(this.modelAttempts);
        builder.append(", toolInvocations=");
        builder.append(this.toolInvocations);
        builder.append(", callsPerModelResponse=");
        builder.append(this.callsPerModelResponse);
        builder.append(", protocolRepairs=");
        builder.append(this.protocolRepairs);
        builder.append(", modelWallTimeMillis=");
        builder.append(this.modelWallTimeMillis);
        builder.append(", toolTimeoutMillis=");
        builder.append(this.toolTimeoutMillis);
        builder.append(", runActiveTimeMillis=");
        builder.append(this.runActiveTimeMillis);
        builder.append(", resourceWaitMillis=");
        builder.append(this.resourceWaitMillis);
        builder.append(", toolResultToModelBytes=");
        builder.append(this.toolResultToModelBytes);
        builder.append(", toolResultPersistBytes=");
        builder.append(this.toolResultPersistBytes);
        builder.append(", textOutputTokens=");
        builder.append(this.textOutputTokens);
        builder.append(", totalGeneratedTokens=");
        builder.append(this.totalGeneratedTokens);
        builder.append(")");
        return builder.toString();
    }
}
