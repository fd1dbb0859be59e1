/** Stands for BouncyCastle's SRP6Util under a short name (a = ZERO; a(digest, N, n1, n2) = the padded pair hash, as calculateU; hands on to org.bouncycastle.crypto.agreement.srp.SRP6Util). */
package hj;

import java.math.BigInteger;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.agreement.srp.SRP6Util;

public final class a_2 {
    public static final BigInteger a = BigInteger.ZERO;

    private a_2() {
    }

    public static BigInteger a(Digest digest, BigInteger n, BigInteger n1, BigInteger n2) {
        return SRP6Util.calculateU(digest, n, n1, n2);
    }
}
