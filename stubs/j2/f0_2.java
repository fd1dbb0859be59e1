/**
 * Stands for Compose's LayoutNode under its short name (stand-in): its callers read it as the layout node (focus
 * ancestors, the node state changes, the z-order comparator lazy.layout.a_2 kind 14).
 */
package j2;

public class f0_2 {
    /** The lookahead root this node is measured under, or null when it has none (read by McaServiceHub kind 19). */
    public Object q0;

    /** layoutDelegate: the measure pass state the z-order comparator reads (P0.p.O0, the z-index). */
    public final LayoutDelegate P0 = new LayoutDelegate();

    /** placeOrder: the stand-in places children in the order they were added, so every node keeps its order 0. */
    public int v() {
        return 0;
    }

    /** isAttached: the stand-in's nodes are never detached from a tree. */
    public boolean G() {
        return true;
    }

    /** nodes: the modifier node chain (FocusInvalidationManager walks it from the tail, reading the head's aggregate kinds). */
    public final NodeChain O0 = new NodeChain();

    /** parent: the stand-in keeps no layout tree of nodes, so none. */
    public f0_2 u() {
        return null;
    }

    /** NodeChain: p0 head, o0 tail; the stand-in's chain is its tail node alone (no kinds). */
    public static final class NodeChain {
        public final y1_2 o0 = new y1_2();
        public final k1.p_2 p0 = o0;
    }

    /** LayoutNodeLayoutDelegate: p is the measure pass delegate. */
    public static final class LayoutDelegate {
        public final MeasurePassDelegate p = new MeasurePassDelegate();
    }

    /** MeasurePassDelegate: O0 is zIndex (Modifier.zIndex is not read by the stand-in, so it stays 0). */
    public static final class MeasurePassDelegate {
        public float O0;
    }
}
