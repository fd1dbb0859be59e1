package app.elrevo;

/** Why a tool package manifest was refused (ToolPackageException's code). */
public enum ErrorCode {
    MANIFEST_MALFORMED,
    MANIFEST_DUPLICATE_KEY
}
