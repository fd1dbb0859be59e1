package app.taldanex;

/** A validated backup under the name RestoreReady and RestoreRejected implement. */
public interface CommitRejected extends ValidatedBackup {
}
