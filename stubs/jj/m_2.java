/** Stands for BouncyCastle's SHA512Digest under the short name jj.m_2 (extends digests.HashDigest, which extends org.bouncycastle.crypto.digests.SHA512Digest; as fj.l_2). */
package jj;

public class m_2 extends digests.HashDigest implements fj.l_2 {
    public m_2() {
        super();
    }

    @Override
    public int A() {
        return super.getDigestSize();
    }

    @Override
    public int b(int offset, byte[] out) {
        return super.doFinal(out, offset);
    }

    @Override
    public void d(byte in) {
        super.update(in);
    }

    @Override
    public String x() {
        return super.getAlgorithmName();
    }
}
