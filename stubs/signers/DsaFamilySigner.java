/** Stands for BouncyCastle TLS's BcTlsDSASigner / BcTlsECDSASigner under the name signers.DsaFamilySigner (kind 0 DSA, 1 ECDSA; hands on to org.bouncycastle.tls.crypto.impl.bc). */
package signers;

import java.io.IOException;

import keyparams.AsymmetricKey;
import keyparams.DsaPrivateKey;
import keyparams.EcPrivateKey;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsSigner;
import org.bouncycastle.tls.crypto.TlsStreamSigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsDSASigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsECDSASigner;

public final class DsaFamilySigner implements signing.Signer {
    private final TlsSigner real;

    public DsaFamilySigner(SignerCrypto crypto, AsymmetricKey key, int kind) {
        if (kind == 1) {
            this.real = new BcTlsECDSASigner(crypto, (EcPrivateKey) key);
        } else {
            DsaPrivateKey dsaKey = (DsaPrivateKey) key;
            this.real = new BcTlsDSASigner(crypto, new DSAPrivateKeyParameters(dsaKey.x, dsaKey.params));
        }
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
