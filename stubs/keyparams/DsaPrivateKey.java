/** Stands for BouncyCastle's DSAPrivateKeyParameters under the name keyparams.DsaPrivateKey (stand-in: the parser sets x after construction). */
package keyparams;

import java.math.BigInteger;

public class DsaPrivateKey implements AsymmetricKey {
    public final DsaParams params;
    public final boolean isPrivate;
    public BigInteger x;

    public DsaPrivateKey(DsaParams params, boolean isPrivate) {
        this.params = params;
        this.isPrivate = isPrivate;
    }
}
