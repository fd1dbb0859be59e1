package app.bridge2;

/**
 * The owner of an artifact commit's suspending step whose saved frame re-enters it:
 * commit (app.agent2.SuspendCallContinuation: the text, the staging phase and the time it keeps).
 * The frame calls back with itself on resume; no first call of commit exists in this code (the
 * artifact commits run as the Kotlin runArtifactCommit), so a frame can only reach it if it was
 * never started, which is an error.
 */
public final class CommitOutcome {
    public static Object commit(CommitOutcome owner, String text, Object phase, long atMillis, sd.d_2 frame) {
        throw new IllegalStateException("commit was resumed without having been started");
    }
}
