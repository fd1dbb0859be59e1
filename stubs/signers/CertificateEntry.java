/** Stands for BouncyCastle TLS's BcTlsCertificate under the name signers.CertificateEntry (extends org.bouncycastle.tls.crypto.impl.bc.BcTlsCertificate). */
package signers;

import java.io.IOException;

public class CertificateEntry extends org.bouncycastle.tls.crypto.impl.bc.BcTlsCertificate implements EncodedCertificate {
    public CertificateEntry(SignerCrypto crypto, byte[] encoding) throws IOException {
        super(crypto, encoding);
    }
}
