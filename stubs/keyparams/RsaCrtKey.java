/** Stands for BouncyCastle's RSAPrivateCrtKeyParameters under the name keyparams.RsaCrtKey (stand-in: the parser sets the CRT values after construction). */
package keyparams;

import java.math.BigInteger;

public class RsaCrtKey extends RsaKey {
    public BigInteger publicExponent;
    public BigInteger p;
    public BigInteger q;
    public BigInteger dP;
    public BigInteger dQ;
    public BigInteger qInv;

    public RsaCrtKey(boolean isPrivate, BigInteger modulus, BigInteger privateExponent) {
        super(isPrivate, modulus, privateExponent);
    }
}
