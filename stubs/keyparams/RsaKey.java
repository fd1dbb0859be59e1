/** Stands for BouncyCastle's RSAKeyParameters under the name keyparams.RsaKey (stand-in: modulus and exponent). */
package keyparams;

import java.math.BigInteger;

public class RsaKey implements AsymmetricKey {
    public final boolean isPrivate;
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKey(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
