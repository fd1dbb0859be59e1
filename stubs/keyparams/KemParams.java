/** Stands for BouncyCastle's MLKEMParameters under the name keyparams.KemParams (hands on to org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters). */
package keyparams;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

public final class KemParams {
    public final MLKEMParameters real;
    public final String name;

    public KemParams(MLKEMParameters real) {
        this.real = real;
        this.name = real.getName();
    }
}
