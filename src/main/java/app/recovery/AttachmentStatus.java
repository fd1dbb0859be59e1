package app.recovery;

/** What a check of one chat attachment found. */
public enum AttachmentStatus {
    OK,
    MISSING,
    NOT_A_FILE,
    EMPTY,
    SIZE_MISMATCH,
    CONTENT_CORRUPT,
    INVALID_REFERENCE
}
