/** Stands for BouncyCastle's SLHDSAPrivateKeyParameters under the name keyparams.SlhDsaPrivateKey (hands on to org.bouncycastle.pqc.crypto.slhdsa.SLHDSAPrivateKeyParameters). */
package keyparams;

import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAPrivateKeyParameters;

public final class SlhDsaPrivateKey implements AsymmetricKey {
    public final SlhDsaParams params;
    public final SLHDSAPrivateKeyParameters real;

    public SlhDsaPrivateKey(SlhDsaParams params, byte[] encoding) {
        this.params = params;
        this.real = new SLHDSAPrivateKeyParameters(params.real, encoding);
    }
}
