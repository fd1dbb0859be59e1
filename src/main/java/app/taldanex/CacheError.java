package app.taldanex;

/**
 * Why a backup was rejected before restoring: a table missing, duplicated or out of scope, a row count wrong, a cell or payload
 * missing or too large; or, when the file is read, not a backup file, too large, of an unsupported version, with a bad
 * timestamp, an unknown table or an unknown scope. The last three are ModelResolverKt.checkBackup's: an
 * envelope declaring no table, more than 64 settings, or a setting that looks like a credential.
 */
public enum CacheError {
    PAYLOAD_MISSING("\u7f3a\u5c11\u8868\u6570\u636e"),
    TABLE_MISSING("\u7f3a\u5c11\u6570\u636e\u8868"),
    TABLE_DUPLICATE("\u6570\u636e\u8868\u91cd\u590d"),
    SCOPE_MISMATCH("\u8303\u56f4\u4e0d\u7b26"),
    ROW_COUNT_INVALID("\u884c\u6570\u65e0\u6548"),
    ROW_COUNT_MISMATCH("\u884c\u6570\u4e0d\u7b26"),
    CELL_TOO_LARGE("\u5355\u5143\u683c\u8fc7\u5927"),
    FOREIGN_FILE("\u4e0d\u662f\u5907\u4efd\u6587\u4ef6"),
    TOO_LARGE("\u5907\u4efd\u8fc7\u5927"),
    VERSION_UNSUPPORTED("\u7248\u672c\u4e0d\u652f\u6301"),
    TIMESTAMP_INVALID("\u65f6\u95f4\u65e0\u6548"),
    TABLE_UNKNOWN("\u672a\u77e5\u6570\u636e\u8868"),
    UNKNOWN_SCOPE("\u672a\u77e5\u8303\u56f4"),
    ENVELOPE_INCOMPATIBLE("\u5907\u4efd\u4e0d\u517c\u5bb9"),
    SETTING_LIMIT_EXCEEDED("\u8bbe\u7f6e\u9879\u8fc7\u591a"),
    SENSITIVE_SETTING("\u5305\u542b\u654f\u611f\u8bbe\u7f6e");

    /** The name a user reads (ModelResolverKt.describeBackupCheck puts it before the detail). */
    public final String label;

    CacheError(String label) {
        this.label = label;
    }
}
