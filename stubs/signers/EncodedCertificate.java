/** Stands for BouncyCastle TLS's TlsCertificate under the name signers.EncodedCertificate (extends org.bouncycastle.tls.crypto.TlsCertificate). */
package signers;

public interface EncodedCertificate extends org.bouncycastle.tls.crypto.TlsCertificate {
}
