/** Stands for Bouncy Castle's TlsHMAC (what createMac gives) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface MacHandle {
}
