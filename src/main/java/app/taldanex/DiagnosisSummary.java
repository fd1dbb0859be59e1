package app.taldanex;

/** Why restoring a backup into the database failed: a restore already running, nothing restorable, a schema or row count that does not fit, or a failed insert or transaction. */
public enum DiagnosisSummary {
    IN_PROGRESS,
    PAYLOAD_INVALID,
    SCHEMA_MISMATCH,
    INSERT_FAILED,
    ROW_COUNT_MISMATCH,
    TRANSACTION_FAILED
}
