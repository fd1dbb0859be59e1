package shell;

/** How a terminal reaches its process; REAL_PTY is a pseudo-terminal. */
public enum TransportKind {
    REAL_PTY
}
