/** Stands for BouncyCastle's Ed448PrivateKeyParameters under the name keyparams.Ed448Key (hands on to org.bouncycastle.crypto.params.Ed448PrivateKeyParameters). */
package keyparams;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;

public final class Ed448Key implements AsymmetricKey {
    public final Ed448PrivateKeyParameters real;

    public Ed448Key(byte[] key) {
        this.real = new Ed448PrivateKeyParameters(key, 0);
    }
}
