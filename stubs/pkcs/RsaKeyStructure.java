/** Stands for BouncyCastle's RSAPrivateKey structure (PKCS#1) under the name pkcs.RsaKeyStructure (stand-in: the fields the parser fills in order). */
package pkcs;

import asn1.Asn1Sequence;
import java.math.BigInteger;

public final class RsaKeyStructure {
    public BigInteger version;
    public BigInteger modulus;
    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger exponent1;
    public BigInteger exponent2;
    public BigInteger coefficient;
    public Asn1Sequence otherPrimeInfos;

    public RsaKeyStructure() {
    }
}
