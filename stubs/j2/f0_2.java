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

    /** LayoutNodeLayoutDelegate: p is the measure pass delegate. */
    public static final class LayoutDelegate {
        public final MeasurePassDelegate p = new MeasurePassDelegate();
    }

    /** MeasurePassDelegate: O0 is zIndex (Modifier.zIndex is not read by the stand-in, so it stays 0). */
    public static final class MeasurePassDelegate {
        public float O0;
    }
}
