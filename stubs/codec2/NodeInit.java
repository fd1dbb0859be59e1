/** Stands for one of Compose's ComposeUiNode setter lambdas (the node init block) under the name NodeInit (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeInit {
}
