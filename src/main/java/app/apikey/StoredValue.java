package app.apikey;

/**
 * An API key as it is kept in storage: encrypted, or legacy plain text.
 */
public interface StoredValue {
}
