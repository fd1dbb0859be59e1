/** Stands for Bouncy Castle's TlsCipher (what createCipher gives) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface CipherHandle {
}
