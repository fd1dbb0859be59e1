/** Stands for BouncyCastle's DHParameters (p, g, q, l) under the name keyparams.DhParams (extends org.bouncycastle.crypto.params.DHParameters). */
package keyparams;

import java.math.BigInteger;

public class DhParams extends org.bouncycastle.crypto.params.DHParameters {
    public DhParams(BigInteger p, BigInteger g, BigInteger q, int l) {
        super(p, g, q, l);
    }
}
