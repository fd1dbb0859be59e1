/** Stands for BouncyCastle's MLDSAPublicKeyParameters under the name keyparams.MlDsaPublicKey (hands on to org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters). */
package keyparams;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;

public final class MlDsaPublicKey implements AsymmetricKey {
    public final MlDsaParams params;
    public final MLDSAPublicKeyParameters real;

    /** From the encoded key (rho || t1). */
    public MlDsaPublicKey(MlDsaParams params, byte[] encoding) {
        this.params = params;
        this.real = new MLDSAPublicKeyParameters(params.real, encoding);
    }

    public MlDsaPublicKey(MlDsaParams params, byte[] rho, byte[] t1) {
        this.params = params;
        this.real = new MLDSAPublicKeyParameters(params.real, rho, t1);
    }
}
