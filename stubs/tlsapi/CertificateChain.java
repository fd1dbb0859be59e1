/** Stands for BouncyCastle TLS's Certificate (a certificate chain) under the name tlsapi.CertificateChain (extends org.bouncycastle.tls.Certificate). */
package tlsapi;

import signers.EncodedCertificate;

public class CertificateChain extends org.bouncycastle.tls.Certificate {
    public CertificateChain(EncodedCertificate[] certificates) {
        super(certificates);
    }
}
