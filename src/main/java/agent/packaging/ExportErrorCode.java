package agent.packaging;

/** Why exporting or importing a task package failed: the archive, its manifest, its entries, sizes and quotas, or storage. */
public enum ExportErrorCode {
    INVALID_ARCHIVE,
    MISSING_MANIFEST,
    MANIFEST_INVALID,
    MANIFEST_PATH_MISMATCH,
    UNSUPPORTED_VERSION,
    UNSAFE_PATH,
    DUPLICATE_ENTRY,
    UNREFERENCED_ENTRY,
    TOO_MANY_ENTRIES,
    ENTRY_TOO_LARGE,
    PACKAGE_TOO_LARGE,
    SIZE_MISMATCH,
    ARTIFACT_FILE_MISSING,
    HASH_MISMATCH,
    QUOTA_EXCEEDED,
    DISK_SPACE_INSUFFICIENT,
    IO_FAILURE,
    PERSISTENCE_FAILED
}
