package agent;

/** How a model is asked for tool calls: not at all, through its native tool-calling, or through the prompted v1 protocol. */
public enum ProtocolMode {
    NONE,
    NATIVE,
    PROMPTED_V1
}
