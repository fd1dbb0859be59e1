package app.mcp.config;

/** Why a seed model has no usable context window. */
public enum ContextWindowReason {
    NO_CONTEXT_WINDOW
}
