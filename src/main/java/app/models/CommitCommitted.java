package app.models;

/**
 * What an MNN bundle diagnostic (BundleDiagnostic, printed as MnnBundleDiagnostic) reports: the
 * bundle path is not a directory, a required component is missing, or it is present but empty.
 * Worked out from BundleDiagnostic and RunHistoryContinuation.inspectBundle, which makes them.
 */
public enum CommitCommitted {
    NOT_A_DIRECTORY,
    MISSING_REQUIRED_COMPONENT,
    EMPTY_REQUIRED_COMPONENT
}
