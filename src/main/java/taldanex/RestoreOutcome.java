package taldanex;

import app.taldanex.ArtifactCommitRow;

/** The kinds of a restore result (app.taldanex.ArtifactCommitRow) under the name SwitchTask compares them by. */
public final class RestoreOutcome {
    public static final ArtifactCommitRow RESTORED = ArtifactCommitRow.RESTORED;
    public static final ArtifactCommitRow REJECTED = ArtifactCommitRow.REJECTED;
    public static final ArtifactCommitRow FAILED = ArtifactCommitRow.FAILED;

    private RestoreOutcome() {
    }
}
