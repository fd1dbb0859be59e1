/** Stands for BouncyCastle's MLDSAPrivateKeyParameters under the name keyparams.MlDsaPrivateKey (hands on to org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters: the key is expanded from its seed). */
package keyparams;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;

public final class MlDsaPrivateKey implements AsymmetricKey {
    public final MlDsaParams params;
    public final MLDSAPrivateKeyParameters real;
    public final byte[] rho;
    /** K. */
    public final byte[] key;
    public final byte[] tr;
    public final byte[] s1;
    public final byte[] s2;
    public final byte[] t0;

    public MlDsaPrivateKey(MlDsaParams params, byte[] seed, MlDsaPublicKey publicKey) {
        this.params = params;
        this.real = new MLDSAPrivateKeyParameters(params.real, seed, publicKey == null ? null : publicKey.real);
        this.rho = real.getRho();
        this.key = real.getK();
        this.tr = real.getTr();
        this.s1 = real.getS1();
        this.s2 = real.getS2();
        this.t0 = real.getT0();
    }

    /** The expanded encoding of the key parts rho || K || tr || s1 || s2 || t0, as getEncoded gives it. */
    public byte[] encodingOf(byte[] parts) {
        return parts.clone();
    }
}
