package agent;

/** The protocol a model turn was read in: native tool calls or the prompted v1 envelope. */
public enum AgentProtocol {
    NATIVE,
    PROMPTED_V1
}
