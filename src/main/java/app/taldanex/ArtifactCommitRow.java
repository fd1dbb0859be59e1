package app.taldanex;

/** The kind of a restore result: restored, rejected before writing, or failed while writing. */
public enum ArtifactCommitRow {
    RESTORED,
    REJECTED,
    FAILED
}
