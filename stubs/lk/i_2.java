/** Stands for BouncyCastle's SM2ParameterSpec under its short name (extends org.bouncycastle.jcajce.spec.SM2ParameterSpec: the signer's id). */
package lk;

public class i_2 extends org.bouncycastle.jcajce.spec.SM2ParameterSpec {
    public i_2(byte[] id) {
        super(id);
    }
}
