/*
 * Marker interface with no methods; RequiresAttention implements it as one kind of upgrade
 * outcome.
 */
package app.recovery;

public interface UpgradeOutcome {
}
