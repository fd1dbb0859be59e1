/** Stands for BouncyCastle's CMCEPrivateKeyParameters under the name keyparams.HashSigPrivateKey (stand-in: the parameter set and the encoded key). */
package keyparams;

public final class HashSigPrivateKey implements AsymmetricKey {
    public final HashSigParams params;
    public final byte[] encoding;

    public HashSigPrivateKey(HashSigParams params, byte[] encoding) {
        this.params = params;
        this.encoding = encoding.clone();
    }
}
