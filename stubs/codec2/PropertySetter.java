/** Stands for one of Compose's ComposeUiNode setter lambdas (a node property setter) under the name PropertySetter (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface PropertySetter {
}
