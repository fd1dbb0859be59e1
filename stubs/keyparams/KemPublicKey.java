/** Stands for BouncyCastle's MLKEMPublicKeyParameters under the name keyparams.KemPublicKey (hands on to org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters). */
package keyparams;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public final class KemPublicKey implements AsymmetricKey {
    public final KemParams params;
    public final MLKEMPublicKeyParameters real;

    /** From the encoded key (t || rho). */
    public KemPublicKey(KemParams params, byte[] encoding) {
        this.params = params;
        this.real = new MLKEMPublicKeyParameters(params.real, encoding);
    }

    public KemPublicKey(KemParams params, byte[] t, byte[] rho) {
        this.params = params;
        this.real = new MLKEMPublicKeyParameters(params.real, t, rho);
    }
}
