/** Stands for BouncyCastle's X25519PrivateKeyParameters / X448PrivateKeyParameters under the name keyparams.XdhPrivateKey (kind 0 X25519, 2 X448; hands on to org.bouncycastle.crypto.params). */
package keyparams;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

public final class XdhPrivateKey implements AsymmetricKey {
    public final int kind;
    public final AsymmetricKeyParameter key;

    public XdhPrivateKey(byte[] key, int kind) {
        this.kind = kind;
        this.key = kind == 2 ? new X448PrivateKeyParameters(key) : new X25519PrivateKeyParameters(key);
    }
}
