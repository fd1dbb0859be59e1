/** Stands for Compose's ComposeUiNode.Companion under the name node.UiNodeOps (extends codec2.ComposeUiNodes; onDeactivated is the key-hash block). */
package node;

public class UiNodeOps extends codec2.ComposeUiNodes {
    /** The block run on the node after its key hash is set. */
    public static final codec2.NodeSetter onDeactivated = codec2.NodeSetter.BLOCK;

    protected UiNodeOps() {
    }
}
