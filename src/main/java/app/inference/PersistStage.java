package app.inference;

/**
 * The step of saving a prompt-prefix state, as the native runtime reports it by ordinal: idle,
 * encoding the state, writing it to disk.
 */
public enum PersistStage {
    IDLE,
    ENCODING,
    WRITING;

    /** All stages by ordinal, for reading the native stage number. */
    public static final PersistStage[] VALUES = values();
}
