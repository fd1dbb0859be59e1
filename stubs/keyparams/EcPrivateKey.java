/** Stands for BouncyCastle's ECPrivateKeyParameters under the name keyparams.EcPrivateKey (extends org.bouncycastle.crypto.params.ECPrivateKeyParameters). */
package keyparams;

import java.math.BigInteger;

public class EcPrivateKey extends org.bouncycastle.crypto.params.ECPrivateKeyParameters implements AsymmetricKey {
    public EcPrivateKey(BigInteger d, DomainParams params) {
        super(d, params);
    }
}
