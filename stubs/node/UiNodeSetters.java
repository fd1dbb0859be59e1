/** Stands for Compose's ComposeUiNode.Companion under the name node.UiNodeSetters (extends codec2.ComposeUiNodes; initKeyHash is the key-hash block). */
package node;

public class UiNodeSetters extends codec2.ComposeUiNodes {
    /** The block run on the node after its key hash is set. */
    public static final codec2.NodeSetter initKeyHash = codec2.NodeSetter.BLOCK;

    protected UiNodeSetters() {
    }
}
