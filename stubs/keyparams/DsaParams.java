/** Stands for BouncyCastle's DSAParameters under the name keyparams.DsaParams (extends org.bouncycastle.crypto.params.DSAParameters; q also as a field). */
package keyparams;

import java.math.BigInteger;

public class DsaParams extends org.bouncycastle.crypto.params.DSAParameters {
    public final BigInteger q;

    public DsaParams(BigInteger p, BigInteger q, BigInteger g) {
        super(p, q, g);
        this.q = q;
    }
}
