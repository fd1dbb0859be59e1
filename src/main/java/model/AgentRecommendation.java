package model;

import app.diagnostics.ExecutionProfile;

/**
 * The agent's model recommendation held in MainUiState: the execution profile it proposes.
 * Worked out from its callers, which name it under three names: com.ralbetro.mca.MainUiState (this
 * name), com.ralbetro.mca.ModelLoadTransition (kept as the fallback when no explicit one is given)
 * and app.bridge2.ViewModelActionDispatcher (applies executionProfile to the generation params).
 */
public class AgentRecommendation {
    public final ExecutionProfile executionProfile;

    public AgentRecommendation(ExecutionProfile executionProfile) {
        ee.l_2.i("executionProfile", executionProfile);
        this.executionProfile = executionProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentRecommendation)) {
            return false;
        }
        return ee.l_2.e(this.executionProfile, ((AgentRecommendation) other).executionProfile);
    }

    @Override
    public final int hashCode() {
        return this.executionProfile.hashCode();
    }

    @Override
    public final String toString() {
        return "AgentRecommendation(executionProfile=" + this.executionProfile + ")";
    }
}
