package app.recovery;

/**
 * What the startup sweep found for one pending maintenance journal; MaintenanceStartupReport
 * keeps the list and DshMaintenance looks for RequiresAttention2 among them. The variants
 * (Completed, RolledBackRecord, Aborted, RequiresAttention2) implement it through RollbackOutcome.
 */
public interface JournalRecovery {
}
