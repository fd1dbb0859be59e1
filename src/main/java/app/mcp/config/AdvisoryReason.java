package app.mcp.config;

/** Why an MCP server runs with a weaker sandbox than asked for. */
public enum AdvisoryReason {
    KERNEL_PROBE_FAILED,
    RUNNER_MISSING,
    RUNNER_NOT_EXECUTABLE
}
