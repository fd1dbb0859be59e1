package app.recovery;

/**
 * How a start-time recovery step ended: RecoveredOutcome or RequiresAttentionOutcome.
 */
public interface RecoveryOutcome {
}
