/** Stands for Bouncy Castle's TlsNonceGenerator-like source (what createSource gives) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface SourceHandle {
}
