/** Stands for BouncyCastle's FrodoPrivateKeyParameters under the name keyparams.LatticePrivateKey (stand-in: the parameter set and the encoded key). */
package keyparams;

public final class LatticePrivateKey implements AsymmetricKey {
    public final LatticeParams params;
    public final byte[] encoding;

    public LatticePrivateKey(LatticeParams params, byte[] encoding) {
        this.params = params;
        this.encoding = encoding.clone();
    }
}
