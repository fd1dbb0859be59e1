/** Stands for Compose's ComposeUiNode.Companion under the name node.NodeOps (extends codec2.ComposeUiNodes; applyOnInsert is the key-hash block). */
package node;

public class NodeOps extends codec2.ComposeUiNodes {
    /** The block run on the node after its key hash is set. */
    public static final codec2.NodeSetter applyOnInsert = codec2.NodeSetter.BLOCK;

    protected NodeOps() {
    }
}
