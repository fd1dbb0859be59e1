package app.recovery;

/**
 * The name the journal recovery variants (Completed, RolledBackRecord, Aborted,
 * RequiresAttention2) implement; it is a JournalRecovery.
 */
public interface RollbackOutcome extends JournalRecovery {
}
