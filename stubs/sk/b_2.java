/** Stands for BouncyCastle's ECConstants (sk.b_2; hands on to org.bouncycastle.math.ec.ECConstants: f0 = ONE, j0 = EIGHT). */
package sk;

import java.math.BigInteger;

public interface b_2 extends org.bouncycastle.math.ec.ECConstants {
    BigInteger f0 = org.bouncycastle.math.ec.ECConstants.ONE;
    BigInteger j0 = org.bouncycastle.math.ec.ECConstants.EIGHT;
}
