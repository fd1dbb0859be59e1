package app.diagnostics;

/** Which process a native engine may be called from. */
public enum BooleanSchema {
    CALLER_PROCESS_ALLOWED,
    ISOLATED_PROCESS_REQUIRED,
    REJECT_IDENTITY_MISMATCH
}
