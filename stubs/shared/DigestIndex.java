/** Stands for BouncyCastle's SLH-DSA IndexedDigest (H_msg split into the FORS message, tree index and leaf index) under the name shared.DigestIndex. */
package shared;

public final class DigestIndex {
    public final byte[] digest;
    public final long treeIndex;
    public final int leafIndex;

    public DigestIndex(long treeIndex, int leafIndex, byte[] digest) {
        this.treeIndex = treeIndex;
        this.leafIndex = leafIndex;
        this.digest = digest;
    }
}
