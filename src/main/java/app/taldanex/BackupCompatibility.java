package app.taldanex;

/** Whether a backup fits this app: compatible (CompatibleResult) or refused with a reason (IncompatibleResult). */
public sealed interface BackupCompatibility permits CompatibleResult, IncompatibleResult {
}
