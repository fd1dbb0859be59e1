/** Stands for BouncyCastle's SLH-DSA NodeEntry (a tree node and its height on the treehash stack) under the name sphincs.StackNode. */
package sphincs;

public final class StackNode {
    public final byte[] value;
    public final int height;

    public StackNode(byte[] value, int height) {
        this.value = value;
        this.height = height;
    }
}
