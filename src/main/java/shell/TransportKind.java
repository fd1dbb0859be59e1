package shell;

/** How a terminal reaches its process; REAL_PTY is a pseudo-terminal, PIPE plain pipes (the fallback). */
public enum TransportKind {
    REAL_PTY,
    PIPE
}
