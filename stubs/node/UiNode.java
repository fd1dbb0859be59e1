/** Stands for Compose's ComposeUiNode.Companion under the name node.UiNode (extends codec2.ComposeUiNodes: Companion, factory and the setters). */
package node;

public class UiNode extends codec2.ComposeUiNodes {
    protected UiNode() {
    }
}
