/** Stands for Bouncy Castle's TlsCertificate (what parseCertificate / certificateFor give) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package certs;

public interface CertificateHandle {
}
