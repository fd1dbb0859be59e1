package app.terminal;

/** A terminal tab's session: still opening, ready, or failed to open. */
public enum TabState {
    OPENING,
    READY,
    FAILED
}
