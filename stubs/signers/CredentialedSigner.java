/** Stands for BouncyCastle TLS's DefaultTlsCredentialedSigner under the name signers.CredentialedSigner (the certificate chain and the signer that signs for it; hands on to the signing.Signer). */
package signers;

import java.io.IOException;

import holders.ArgsHolder;
import org.bouncycastle.tls.Certificate;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import tlsapi.CertificateChain;

public final class CredentialedSigner implements tlsapi.TlsCredentials {
    public final ArgsHolder cryptoParams;
    public final signing.Signer signer;
    public final CertificateChain certificate;
    /** The signature algorithm, or null before TLS 1.2. */
    public final SignatureAndHashAlgorithm signatureAndHashAlgorithm;

    public CredentialedSigner(ArgsHolder cryptoParams, signing.Signer signer, CertificateChain certificate, SignatureAndHashAlgorithm signatureAndHashAlgorithm) {
        this.cryptoParams = cryptoParams;
        this.signer = signer;
        this.certificate = certificate;
        this.signatureAndHashAlgorithm = signatureAndHashAlgorithm;
    }

    @Override
    public Certificate getCertificate() {
        return certificate;
    }

    public byte[] generateRawSignature(byte[] hash) throws IOException {
        return signer.generateRawSignature(signatureAndHashAlgorithm, hash);
    }
}
