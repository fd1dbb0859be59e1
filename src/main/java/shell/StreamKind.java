package shell;

/** The stream a terminal's output came from; a PTY merges everything into STDOUT. */
public enum StreamKind {
    STDOUT
}
