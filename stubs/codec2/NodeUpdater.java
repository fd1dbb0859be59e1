/** Stands for one of Compose's ComposeUiNode setter lambdas (a node setter or block) under the name NodeUpdater (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeUpdater {
}
