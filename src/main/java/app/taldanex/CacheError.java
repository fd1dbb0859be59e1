package app.taldanex;

/** Why a backup was rejected before restoring: a table missing, duplicated or out of scope, a row count wrong, a cell or payload missing or too large. */
public enum CacheError {
    PAYLOAD_MISSING,
    TABLE_MISSING,
    TABLE_DUPLICATE,
    SCOPE_MISMATCH,
    ROW_COUNT_INVALID,
    ROW_COUNT_MISMATCH,
    CELL_TOO_LARGE
}
