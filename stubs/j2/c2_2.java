/** Stands for Compose's UiApplier under its short name (stand-in): names the root node. */
package j2;

import androidx.compose.ui.node.LayoutNode;

public class c2_2 implements node.NodeApplier, app.node.NodeApplier, codec2.BackgroundPreviewContent {
    public final LayoutNode root;

    public c2_2(LayoutNode root) {
        this.root = root;
    }
}
