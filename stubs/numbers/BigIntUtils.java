/** Stands for BouncyCastle's BigIntegers (ONE; randomInRange = createRandomInRange; hands on to org.bouncycastle.util.BigIntegers). */
package numbers;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BigIntUtils {
    public static final BigInteger ONE = org.bouncycastle.util.BigIntegers.ONE;

    private BigIntUtils() {
    }

    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return org.bouncycastle.util.BigIntegers.createRandomInRange(min, max, random);
    }
}
