/** Stands for one of Compose's ComposeUiNode setter lambdas (a node setter or the init block) under the name NodeInitializer (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeInitializer {
}
