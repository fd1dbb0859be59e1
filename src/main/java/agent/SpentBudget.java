package agent;

import java.util.Objects;

/**
 * What a run has used so far: model attempts, tool invocations, protocol repairs, model wall
 * time, active run time and generated tokens; estimated is true when the token count is an
 * estimate rather than the model's own count. A new run starts from all zeros.
 */
public final class SpentBudget {
    public final int modelAttempts;
    public final int toolInvocations;
    public final int protocolRepairs;
    public final long modelWallTimeMillis;
    public final long runActiveTimeMillis;
    public final int generatedTokens;
    public final boolean estimated;

    // The same values under the names other callers read them by (RunBudget, the journal digest).
    public final int modelCalls;
    public final int toolCalls;
    public final int estimatedTokens;
    public final int textOutputTokens;
    public final long modelTimeMs;
    public final long toolTimeoutMillis;
    public final boolean budgetExceeded;

    public SpentBudget(int modelAttempts, int toolInvocations, int protocolRepairs, long modelWallTimeMillis,
                       long runActiveTimeMillis, int generatedTokens, boolean estimated) {
        this.modelAttempts = modelAttempts;
        this.toolInvocations = toolInvocations;
        this.protocolRepairs = protocolRepairs;
        this.modelWallTimeMillis = modelWallTimeMillis;
        this.runActiveTimeMillis = runActiveTimeMillis;
        this.generatedTokens = generatedTokens;
        this.estimated = estimated;
        this.modelCalls = modelAttempts;
        this.toolCalls = toolInvocations;
        this.estimatedTokens = generatedTokens;
        this.textOutputTokens = generatedTokens;
        this.modelTimeMs = modelWallTimeMillis;
        this.toolTimeoutMillis = runActiveTimeMillis;
        this.budgetExceeded = estimated;
    }

    public SpentBudget() {
        this(0, 0, 0, 0L, 0L, 0, false);
    }

    /**
     * Copy with the given values, each kept from source where its mask bit is set (1 model attempts,
     * 2 tool invocations, 4 protocol repairs, 8 model wall time, 32 generated tokens, 64 estimated;
     * bit 16, the run's active time, has no argument and is always kept). Worked out from TaggedHolder's calls.
     */
    public static SpentBudget copyWith$default(SpentBudget source, int modelAttempts, int toolInvocations, int protocolRepairs,
                                               long modelWallTimeMillis, int generatedTokens, boolean estimated, int mask) {
        return new SpentBudget(
                (mask & 1) != 0 ? source.modelAttempts : modelAttempts,
                (mask & 2) != 0 ? source.toolInvocations : toolInvocations,
                (mask & 4) != 0 ? source.protocolRepairs : protocolRepairs,
                (mask & 8) != 0 ? source.modelWallTimeMillis : modelWallTimeMillis,
                source.runActiveTimeMillis,
                (mask & 32) != 0 ? source.generatedTokens : generatedTokens,
                (mask & 64) != 0 ? source.estimated : estimated);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpentBudget)) return false;
        SpentBudget that = (SpentBudget) other;
        return modelAttempts == that.modelAttempts && toolInvocations == that.toolInvocations
                && protocolRepairs == that.protocolRepairs && modelWallTimeMillis == that.modelWallTimeMillis
                && runActiveTimeMillis == that.runActiveTimeMillis && generatedTokens == that.generatedTokens
                && estimated == that.estimated;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(modelAttempts);
        result = result * 31 + Integer.hashCode(toolInvocations);
        result = result * 31 + Integer.hashCode(protocolRepairs);
        result = result * 31 + Long.hashCode(modelWallTimeMillis);
        result = result * 31 + Long.hashCode(runActiveTimeMillis);
        result = result * 31 + Integer.hashCode(generatedTokens);
        return result * 31 + Boolean.hashCode(estimated);
    }

    @Override
    public String toString() {
        return "SpentBudget(modelAttempts=" + modelAttempts + ", toolInvocations=" + toolInvocations
                + ", protocolRepairs=" + protocolRepairs + ", modelWallTimeMillis=" + modelWallTimeMillis
                + ", runActiveTimeMillis=" + runActiveTimeMillis + ", generatedTokens=" + generatedTokens
                + ", estimated=" + estimated + ")";
    }
}
