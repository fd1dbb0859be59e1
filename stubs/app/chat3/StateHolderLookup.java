/** Stands for Compose's requireLayoutNode(DelegatableNode) under the name ChatActionInvoker calls it by (stand-in: the stand-in keeps no layout tree of nodes, so a node has none). */
package app.chat3;

public final class StateHolderLookup {
    private StateHolderLookup() {
    }

    public static j2.f0_2 layoutNodeOf(Object node) {
        return null;
    }
}
