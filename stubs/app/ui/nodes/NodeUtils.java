/** Stands for Compose's DelegatableNode helpers (requireOwner, requireLayoutCoordinates) under the name app.ui.nodes.NodeUtils (stand-in: the stand-in has no focus system and lays nothing out itself). */
package app.ui.nodes;

public final class NodeUtils {
    /** The owner every node reaches: its focus owner has no focused target, as no node takes focus here. */
    public static final NodeOwner OWNER = new NodeOwner();

    private NodeUtils() {
    }

    /** requireOwner: the Owner the node is attached to. */
    public static NodeOwner requireOwner(Object node) {
        return OWNER;
    }

    /**
     * currentValueOf(node, local): a node is read outside any composition pass in the stand-in, so the
     * local's default (as codec2.StateHolderLookup.lookup).
     */
    public static Object currentValueOf(Object node, androidx.compose.runtime.w_2 local) {
        return local.defaultValue();
    }

    /** requireLayoutCoordinates: the node's layout coordinates; null, as the stand-in places no nodes itself. */
    public static Object coordinatesOf(Object node) {
        return null;
    }

    /** Compose's Owner as nodes see it here (stand-in): only the focus owner. */
    public static final class NodeOwner implements androidx.compose.ui.node.Owner {
        private final app.focus.FocusController focusOwner = () -> null;

        public app.focus.FocusController getFocusOwner() {
            return this.focusOwner;
        }
    }
}
