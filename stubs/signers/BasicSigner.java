/** Stands for BouncyCastle TLS's BcTlsRSASigner / BcTlsEd25519Signer / BcTlsEd448Signer under the name signers.BasicSigner (kind 2 RSA, 0 Ed25519, 1 Ed448; hands on to org.bouncycastle.tls.crypto.impl.bc). */
package signers;

import java.io.IOException;

import keyparams.AsymmetricKey;
import keyparams.Ed25519Key;
import keyparams.Ed448Key;
import keyparams.RsaCrtKey;
import keyparams.RsaKey;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsSigner;
import org.bouncycastle.tls.crypto.TlsStreamSigner;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsEd25519Signer;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsEd448Signer;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsRSASigner;

public final class BasicSigner implements signing.Signer {
    private final TlsSigner real;

    public BasicSigner(SignerCrypto crypto, AsymmetricKey key, int kind) {
        switch (kind) {
            case 0:
                this.real = new BcTlsEd25519Signer(crypto, ((Ed25519Key) key).real);
                break;
            case 1:
                this.real = new BcTlsEd448Signer(crypto, ((Ed448Key) key).real);
                break;
            default:
                this.real = new BcTlsRSASigner(crypto, rsaParameters((RsaKey) key));
                break;
        }
    }

    private static RSAKeyParameters rsaParameters(RsaKey key) {
        if (key instanceof RsaCrtKey) {
            RsaCrtKey crt = (RsaCrtKey) key;
            return new RSAPrivateCrtKeyParameters(crt.modulus, crt.publicExponent, crt.exponent, crt.p, crt.q, crt.dP, crt.dQ, crt.qInv);
        }
        return new RSAKeyParameters(key.isPrivate, key.modulus, key.exponent);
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
