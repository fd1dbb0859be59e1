/** Stands for BouncyCastle's XMSSUtil.isIndexValid under the name app.keyindex.IndexBounds (hands on to org.bouncycastle.pqc.crypto.xmss.XMSSUtil). */
package app.keyindex;

public final class IndexBounds {
    private IndexBounds() {
    }

    /** True when index is a leaf of a tree of the given height (0 <= index < 2^height). */
    public static boolean isValid(int height, long index) {
        return org.bouncycastle.pqc.crypto.xmss.XMSSUtil.isIndexValid(height, index);
    }
}
