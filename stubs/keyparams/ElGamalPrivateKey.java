/** Stands for BouncyCastle's ElGamalPrivateKeyParameters under the name keyparams.ElGamalPrivateKey (stand-in: the parser sets x after construction). */
package keyparams;

import java.math.BigInteger;

public class ElGamalPrivateKey implements AsymmetricKey {
    public final boolean isPrivate;
    public final ElGamalParams params;
    public BigInteger x;

    public ElGamalPrivateKey(boolean isPrivate, ElGamalParams params) {
        this.isPrivate = isPrivate;
        this.params = params;
    }
}
