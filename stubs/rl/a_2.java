/** Stands for BouncyCastle's SRP6Util under a second short name (hands on to hj.a_2). */
package rl;

import java.math.BigInteger;
import org.bouncycastle.crypto.Digest;

public final class a_2 {
    public static final BigInteger a = hj.a_2.a;

    private a_2() {
    }

    public static BigInteger a(Digest digest, BigInteger n, BigInteger n1, BigInteger n2) {
        return hj.a_2.a(digest, n, n1, n2);
    }
}
