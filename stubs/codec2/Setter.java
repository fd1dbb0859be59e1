/** Stands for one of Compose's ComposeUiNode setter lambdas (a setter of one node property) under the name Setter (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface Setter {
}
