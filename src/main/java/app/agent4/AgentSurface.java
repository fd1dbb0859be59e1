package app.agent4;

/** Which screen of the agent workspace is shown. */
public enum AgentSurface {
    HOME,
    DETAIL,
    WORKFLOWS,
    SKILLS,
    TOOL_PACKAGES,
    MCP,
    MEMORY
}
