package app.backup;

/** What checking a backup against this version gives (app.taldanex.BackupCompatibility): Valid or Invalid. */
public interface ValidationResult {
    /** The check result itself (CompatibleResult or IncompatibleResult). */
    app.taldanex.BackupCompatibility check();
}
