package app.recovery;

/** The actions the DSH console offers, in the catalogue's display order (themes bind gestures to them). */
public enum ConsoleAction {
    OPEN_RESCUE,
    OPEN_DIAGNOSTICS,
    RUN_SELF_CHECK,
    OPEN_SESSION_TRASH,
    START_BACKUP,
    OPEN_RUNTIME
}
