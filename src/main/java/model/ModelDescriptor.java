package model;

import app.diagnostics.ExecutionProfile;

/**
 * The agent's resolved recommendation as app.ui.DispatchingLambda case 2 stores it (AgentScanCoroutine
 * hands it the preference resolved against the device profile): it lands in the profile's
 * agentRecommendation slot and its message becomes the status message. A ModelInfo whose message
 * is read as statusMessage.
 */
public class ModelDescriptor extends ModelInfo {
    public final String statusMessage;

    public ModelDescriptor(ExecutionProfile executionProfile, String statusMessage) {
        super(executionProfile, statusMessage);
        this.statusMessage = statusMessage;
    }
}
