/** Stands for one of Compose's ComposeUiNode setter lambdas (a node block) under the name NodeSetterBlock (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeSetterBlock {
}
