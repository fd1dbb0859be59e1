/** Stands for BouncyCastle's ElGamalParameters under the name keyparams.ElGamalParams (extends org.bouncycastle.crypto.params.ElGamalParameters). */
package keyparams;

import java.math.BigInteger;

public class ElGamalParams extends org.bouncycastle.crypto.params.ElGamalParameters {
    public ElGamalParams(BigInteger p, BigInteger g) {
        super(p, g);
    }
}
