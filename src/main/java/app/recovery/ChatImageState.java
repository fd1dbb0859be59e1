package app.recovery;

/**
 * The RecoveryResult of a run that was rolled back (RolledBackRecord2 carries its failure and journal).
 */
public interface ChatImageState extends RecoveryResult {
}
