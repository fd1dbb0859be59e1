package agent;

/**
 * How a model's tool calls are processed: through its native tool calling or through the prompted
 * v1 envelope (the same two protocols as AgentProtocol; the workflow's switch tells NATIVE apart).
 */
public enum NativeProcessor {
    NATIVE,
    PROMPTED_V1
}
