/** Stands for BouncyCastle's DSAParameters under its short name (extends org.bouncycastle.crypto.params.DSAParameters: X = p, s = q, a = g). */
package tj;

import java.math.BigInteger;

public class k_2 extends org.bouncycastle.crypto.params.DSAParameters {
    public final BigInteger X;
    public final BigInteger s;
    public final BigInteger a;

    public k_2(BigInteger p, BigInteger q, BigInteger g) {
        super(p, q, g);
        this.X = p;
        this.s = q;
        this.a = g;
    }
}
