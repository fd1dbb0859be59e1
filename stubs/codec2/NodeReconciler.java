/** Stands for one of Compose's ComposeUiNode setter lambdas (the node block run on reuse) under the name NodeReconciler (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeReconciler {
}
