/** Stands for the secret specification secretFromSpec takes (Bouncy Castle TLS) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tls;

public interface SecretSpec {
}
