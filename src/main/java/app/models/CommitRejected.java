package app.models;

/** How serious an MNN bundle diagnostic (BundleDiagnostic.severity) is. */
public enum CommitRejected {
    ERROR,
    WARNING
}
