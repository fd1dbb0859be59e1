/** Stands for BouncyCastle's RandomDSAKCalculator under its short name (extends org.bouncycastle.crypto.signers.RandomDSAKCalculator; the k calculator DSASigner and ECDSASigner start with). */
package wj;

public class e_2 extends org.bouncycastle.crypto.signers.RandomDSAKCalculator {
    public e_2() {
        super();
    }
}
