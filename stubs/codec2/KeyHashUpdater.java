/** Stands for one of Compose's ComposeUiNode setter lambdas (the key-hash block) under the name KeyHashUpdater (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface KeyHashUpdater {
}
