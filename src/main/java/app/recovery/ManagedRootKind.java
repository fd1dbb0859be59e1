package app.recovery;

/** Which managed tree a protected file belongs to. */
public enum ManagedRootKind {
    PAYLOAD
}
