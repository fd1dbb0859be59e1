/** Stands for Bouncy Castle's TlsCryptoParameters (the parameters createCipher and certificateFor take) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package cryptoparams;

public interface CryptoParams {
}
