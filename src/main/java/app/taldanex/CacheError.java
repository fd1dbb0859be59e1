package app.taldanex;

/**
 * Why a backup was rejected before restoring: a table missing, duplicated or out of scope, a row count wrong, a cell or payload
 * missing or too large; or, when the file is read, not a backup file, too large, of an unsupported version, with a bad
 * timestamp, an unknown table or an unknown scope.
 */
public enum CacheError {
    PAYLOAD_MISSING,
    TABLE_MISSING,
    TABLE_DUPLICATE,
    SCOPE_MISMATCH,
    ROW_COUNT_INVALID,
    ROW_COUNT_MISMATCH,
    CELL_TOO_LARGE,
    FOREIGN_FILE,
    TOO_LARGE,
    VERSION_UNSUPPORTED,
    TIMESTAMP_INVALID,
    TABLE_UNKNOWN,
    UNKNOWN_SCOPE
}
