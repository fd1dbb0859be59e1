/** Stands for Bouncy Castle's key-agreement domain (what createAgreement gives) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface AgreementHandle {
}
