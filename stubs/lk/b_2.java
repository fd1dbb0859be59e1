/** Stands for BouncyCastle's Diffie-Hellman parameter spec under its short name (p, g, l; extends javax.crypto.spec.DHParameterSpec). */
package lk;

import java.math.BigInteger;

public class b_2 extends javax.crypto.spec.DHParameterSpec {
    public b_2(BigInteger p, BigInteger g, int l) {
        super(p, g, l);
    }
}
