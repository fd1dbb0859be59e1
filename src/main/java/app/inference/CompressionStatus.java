package app.inference;

/** How a context compression ended: not needed, compressed, admitted by the fallback, or failed. */
public enum CompressionStatus {
    NOT_NEEDED,
    COMPRESSED,
    FALLBACK_ADMISSION,
    FAILED
}
