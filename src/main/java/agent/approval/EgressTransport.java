package agent.approval;

/** How a tool server is reached: a server on this device, or a remote MCP server. */
public enum EgressTransport {
    LOCAL_SERVER,
    REMOTE_MCP
}
