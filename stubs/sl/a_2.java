/** Stands for BouncyCastle's BigIntegers under its short name (j = modOddInverseVar; hands on to org.bouncycastle.util.BigIntegers). */
package sl;

import java.math.BigInteger;

public final class a_2 {
    private a_2() {
    }

    public static BigInteger j(BigInteger modulus, BigInteger value) {
        return org.bouncycastle.util.BigIntegers.modOddInverseVar(modulus, value);
    }
}
