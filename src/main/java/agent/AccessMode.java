package agent;

/** How a memory scope may use its spaces; scopes are read-only, so READ is the only mode. */
public enum AccessMode {
    READ
}
