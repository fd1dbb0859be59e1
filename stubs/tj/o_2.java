/** Stands for BouncyCastle's ECDomainParameters under its short name (extends org.bouncycastle.crypto.params.ECDomainParameters: X = G as sk.b0_2, Y = n). */
package tj;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class o_2 extends org.bouncycastle.crypto.params.ECDomainParameters {
    public final sk.b0_2 X;
    public final BigInteger Y;

    public o_2(ECCurve curve, ECPoint g, BigInteger n, BigInteger h) {
        super(curve, g, n, h);
        this.X = new sk.b0_2(getG());
        this.Y = n;
    }
}
