/** Stands for BouncyCastle's DHPrivateKeyParameters under the name keyparams.DhPrivateKey (extends org.bouncycastle.crypto.params.DHPrivateKeyParameters). */
package keyparams;

import java.math.BigInteger;

public class DhPrivateKey extends org.bouncycastle.crypto.params.DHPrivateKeyParameters implements AsymmetricKey {
    public DhPrivateKey(BigInteger x, DhParams params) {
        super(x, params);
    }
}
