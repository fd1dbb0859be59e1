package app.agent6;

/** The agent runtime's error shortcuts. */
public final class AgentErrors {
    private AgentErrors() {
    }

    /** Throws the protocol error a malformed transcript or model reply is reported with. */
    public static Void protocolError(String message) {
        throw new app.agent2.InvalidAgentStateException("PROTOCOL_ERROR", message);
    }
}
