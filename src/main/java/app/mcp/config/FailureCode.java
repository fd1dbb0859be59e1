package app.mcp.config;

/** Why seeding the DSH home or reading its MCP configuration was refused. */
public enum FailureCode {
    HOME_NOT_A_DIRECTORY,
    HOME_UNREADABLE,
    HOME_INCOMPLETE,
    MARKER_CORRUPT,
    TEMPLATE_MISSING,
    TEMPLATE_VERSION_UNSUPPORTED,
    CONFIG_INVALID,
    CATALOG_UNAVAILABLE,
    OVERLAY_UNHONEST,
    IO_FAILURE
}
