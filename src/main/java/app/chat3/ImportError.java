package app.chat3;

/**
 * Why a tag dictionary import or read failed (Kotlin code names it TagDictionaryImportError).
 * ImportMessages.describeIssue switches on the ordinal, so the order follows its cases:
 * unsupported source, unreadable source, file too large, too many rows, empty dictionary,
 * malformed CSV, rejected index, stored file unreadable, save failed.
 */
public enum ImportError {
    UNSUPPORTED_URI,
    SOURCE_UNREADABLE,
    FILE_TOO_LARGE,
    TOO_MANY_ROWS,
    EMPTY_DICTIONARY,
    MALFORMED_CSV,
    INDEX_REJECTED,
    STORAGE_READ_FAILED,
    TRANSACTION_FAILED
}
