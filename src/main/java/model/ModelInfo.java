package model;

import app.diagnostics.ExecutionProfile;

/**
 * A model recommendation with the status message it reports (com.ralbetro.mca.StateUpdateLambda
 * case 0: stored as the profile's agentRecommendation; its message, when present, becomes the
 * status message).
 */
public class ModelInfo extends AgentRecommendation {
    public final String message;

    public ModelInfo(ExecutionProfile executionProfile, String message) {
        super(executionProfile);
        this.message = message;
    }
}
