package model;

import app.diagnostics.ExecutionProfile;

/**
 * The agent's recommendation for the user's preference resolved against the device profile, under the
 * name AgentScanCoroutine casts the recommendation builder's result to (LocalAiRuntimeController's
 * buildRecommendation(UserPreference, DeviceProfile, Double) -> AgentRecommendation): the deepest of the
 * recommendation's names, so app.ui.DispatchingLambda case 2 (ModelDescriptor) and the state's
 * agentRecommendation slot take the same value.
 */
public class ResolvedPreference extends ModelDescriptor {
    public ResolvedPreference(ExecutionProfile executionProfile, String statusMessage) {
        super(executionProfile, statusMessage);
    }
}
