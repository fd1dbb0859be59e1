/*
 * Singly linked string node whose depth counts the nodes from it to the chain's end, so a
 * three-node chain's head has depth 3.
 */
package codec3;

public final class ChainNode {
    public final String value;
    public final ChainNode next;
    public final int depth;

    public ChainNode(String value, ChainNode next) {
        this.value = value;
        this.next = next;
        this.depth = next != null ? next.depth + 1 : 1;
    }
}
