/** Stands for Compose's ComposeUiNode.Companion under the name UiNodeFactory (stand-in; extends codec2.ComposeUiNodes). */
package codec2;

public class UiNodeFactory extends ComposeUiNodes {
    protected UiNodeFactory() {
    }
}
