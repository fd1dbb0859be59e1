/** Stands for BouncyCastle's MLDSAParameters under the name keyparams.MlDsaParams (hands on to org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters). */
package keyparams;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;

public final class MlDsaParams {
    public final MLDSAParameters real;
    public final String name;

    public MlDsaParams(MLDSAParameters real) {
        this.real = real;
        this.name = real.getName();
    }
}
