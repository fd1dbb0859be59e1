/** Stands for BouncyCastle's MLKEMPrivateKeyParameters under the name keyparams.KemPrivateKey (hands on to org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters: the key is expanded from its seed). */
package keyparams;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;

public final class KemPrivateKey implements AsymmetricKey {
    public final KemParams params;
    public final MLKEMPrivateKeyParameters real;
    /** The public key that came with the private one, or null. */
    public final KemPublicKey publicKey;

    public KemPrivateKey(KemParams params, byte[] seed, KemPublicKey publicKey) {
        this.params = params;
        this.real = new MLKEMPrivateKeyParameters(params.real, seed);
        this.publicKey = publicKey;
    }

    /** The expanded private key encoding. */
    public byte[] getEncoded() {
        return real.getEncoded();
    }
}
