/** Stands for Bouncy Castle's TlsHash (what createHash gives) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface HashHandle {
}
