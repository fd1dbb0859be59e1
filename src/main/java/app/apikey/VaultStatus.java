package app.apikey;

/**
 * The state of a stored API key as a read plan reports it.
 */
public enum VaultStatus {
    ABSENT,
    ENCRYPTED,
    MIGRATED_FROM_PLAINTEXT,
    PLAINTEXT_KEPT_VAULT_UNAVAILABLE,
    UNDECRYPTABLE_KEPT
}
