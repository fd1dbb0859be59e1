/** Stands for BouncyCastle's Ed25519PrivateKeyParameters under the name keyparams.Ed25519Key (hands on to org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters). */
package keyparams;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public final class Ed25519Key implements AsymmetricKey {
    public final Ed25519PrivateKeyParameters real;

    public Ed25519Key(byte[] key) {
        this.real = new Ed25519PrivateKeyParameters(key, 0);
    }
}
