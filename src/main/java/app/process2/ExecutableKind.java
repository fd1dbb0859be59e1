package app.process2;

/**
 * What a command path names on disk: a regular executable file, or a link to one. Worked out from
 * LinkSwitchMap, whose switch gives a link its own case and sends every other kind to the
 * default; no other caller names a kind.
 */
public enum ExecutableKind {
    EXECUTABLE_FILE,
    EXECUTABLE_LINK
}
