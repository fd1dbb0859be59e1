package app.apikey;

/**
 * The state of a stored API key as a read plan reports it.
 */
public enum VaultStatus {
    ABSENT
}
