/** Stands for one of Compose's ComposeUiNode setter lambdas (the node block) under the name NodeCallback (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeCallback {
}
