/** Stands for Compose's ComposeUiNode.Constructor under the name NodeConstructor (stand-in; codec2.NodeFactory is the one class). */
package codec2;

public interface NodeConstructor {
}
