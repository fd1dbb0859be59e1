package app.gate;

/**
 * A channel whose calls the gate watches for evidence; the model gateway is the one it watches.
 * TOOL_EXECUTION and ACCOUNT_DIRECT are the channels DshGateway.runToolProbe reports uncovered.
 */
public enum Channel {
    MODEL_GATEWAY,
    TOOL_EXECUTION,
    ACCOUNT_DIRECT
}
