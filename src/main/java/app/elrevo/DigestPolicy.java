package app.elrevo;

/**
 * Digest format a package content hash must follow; Sha256Patterns is the SHA-256 one.
 */
public interface DigestPolicy {
}
