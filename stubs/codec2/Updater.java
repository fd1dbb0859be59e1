/** Stands for Compose's ComposeUiNode key-hash block under the name Updater (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface Updater {
}
