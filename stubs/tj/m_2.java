/** Stands for BouncyCastle's DSAPublicKeyParameters under its short name (a public tj.j_2 over tj.k_2: X = y). */
package tj;

import java.math.BigInteger;

public class m_2 extends j_2 {
    public final BigInteger X;

    public m_2(BigInteger y, k_2 parameters) {
        super(false, parameters);
        this.X = y;
    }
}
