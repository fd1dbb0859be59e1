package app.taldanex;

/** What BackupPlanner.validate gives: the rows ready to restore (RestoreReady) or why not (RestoreRejected). */
public interface ValidatedBackup {
}
