/** Stands for BouncyCastle JSSE's JsseUtils under the name jsse.JsseHelpers (report lines, X500 principals, and the credentialed signer for a chosen key, handing on to org.bouncycastle.crypto.util.PrivateKeyFactory and org.bouncycastle.tls.crypto.impl.bc signers). */
package jsse;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import holders.ArgsHolder;
import keys.ClientCredentials;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsSigner;
import org.bouncycastle.tls.crypto.TlsStreamSigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsDSASigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsECDSASigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsEd25519Signer;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsEd448Signer;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsRSASigner;
import signers.CertificateEntry;
import signers.CredentialedSigner;
import signers.EncodedCertificate;
import signers.SignerCrypto;
import tlsapi.CertificateChain;
import tlsapi.ClientContext;
import tlsapi.TlsCredentials;

public final class JsseHelpers {
    private JsseHelpers() {
    }

    /** title followed by ':' and each entry after a space. */
    public static String formatList(String title, List entries) {
        StringBuilder builder = new StringBuilder(title).append(':');
        for (Object entry : entries) {
            builder.append(' ').append(entry);
        }
        return builder.toString();
    }

    /** The X500Name authorities as X500Principals (null stays null). */
    public static X500Principal[] toPrincipals(Vector names) {
        if (names == null) {
            return null;
        }
        X500Principal[] principals = new X500Principal[names.size()];
        for (int i = 0; i < principals.length; i++) {
            try {
                principals[i] = new X500Principal(((X500Name) names.get(i)).getEncoded());
            } catch (IOException e) {
                throw new IllegalArgumentException("invalid X500Name", e);
            }
        }
        return principals;
    }

    public static String privateKeyAlgorithm(PrivateKey privateKey) {
        return privateKey == null ? null : privateKey.getAlgorithm();
    }

    /** The credentials for a TLS 1.3 CertificateVerify; the request context only identifies the request. */
    public static TlsCredentials createSigner13(ClientContext context, SignerCrypto crypto, ClientCredentials credentials, SignatureAndHashAlgorithm algorithm, byte[] requestContext) throws IOException {
        return createSigner(context, crypto, credentials, algorithm);
    }

    /** The credentials that sign with the chosen private key and present its chain. */
    public static TlsCredentials createSigner(ClientContext context, SignerCrypto crypto, ClientCredentials credentials, SignatureAndHashAlgorithm algorithm) throws IOException {
        X509Certificate[] chain = credentials.getCertificateChain();
        EncodedCertificate[] certificates = new EncodedCertificate[chain.length];
        for (int i = 0; i < chain.length; i++) {
            try {
                certificates[i] = new CertificateEntry(crypto, chain[i].getEncoded());
            } catch (CertificateEncodingException e) {
                throw new IOException(e);
            }
        }
        AsymmetricKeyParameter key = org.bouncycastle.crypto.util.PrivateKeyFactory.createKey(credentials.getPrivateKey().getEncoded());
        return new CredentialedSigner(new ArgsHolder(context, 24), new KeySigner(signerFor(crypto, key)), new CertificateChain(certificates), algorithm);
    }

    private static TlsSigner signerFor(SignerCrypto crypto, AsymmetricKeyParameter key) {
        if (key instanceof RSAKeyParameters) {
            return new BcTlsRSASigner(crypto, (RSAKeyParameters) key);
        }
        if (key instanceof ECPrivateKeyParameters) {
            return new BcTlsECDSASigner(crypto, (ECPrivateKeyParameters) key);
        }
        if (key instanceof DSAPrivateKeyParameters) {
            return new BcTlsDSASigner(crypto, (DSAPrivateKeyParameters) key);
        }
        if (key instanceof Ed25519PrivateKeyParameters) {
            return new BcTlsEd25519Signer(crypto, (Ed25519PrivateKeyParameters) key);
        }
        if (key instanceof Ed448PrivateKeyParameters) {
            return new BcTlsEd448Signer(crypto, (Ed448PrivateKeyParameters) key);
        }
        throw new IllegalArgumentException("'privateKey' type not supported: " + key.getClass().getName());
    }

    /** A library signer under the signing.Signer name. */
    private static final class KeySigner implements signing.Signer {
        private final TlsSigner real;

        KeySigner(TlsSigner real) {
            this.real = real;
        }

        @Override
        public byte[] generateRawSignature(SignatureAndHashAlgorithm algorithm, byte[] hash) throws IOException {
            return real.generateRawSignature(algorithm, hash);
        }

        @Override
        public TlsStreamSigner getStreamSigner(SignatureAndHashAlgorithm algorithm) throws IOException {
            return real.getStreamSigner(algorithm);
        }
    }
}
