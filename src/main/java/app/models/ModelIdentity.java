package app.models;

/**
 * The identity an installed model resolves to: what a QAIRT dry-run witness records
 * (QairtDryRunWitness.identity, compared by equals) and what ModelLoadTask.kt's identity lookup
 * for an agent root returns, kept only when usable.
 */
public interface ModelIdentity {
    boolean isUsable();
}
