package app.inference;

/** What started a context compression: the automatic threshold check, or the user's request. */
public enum CompressionTrigger {
    AUTOMATIC,
    MANUAL
}
