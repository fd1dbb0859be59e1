/** Stands for Compose's DelegatableNode / TraversableNode helpers under the short name codec2.l_2 (stand-in): B traverseAncestors, x requireLayoutNode, e pops a node vector. */
package codec2;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /**
     * traverseAncestors(node, block): hands each ancestor of the same key and class to block, nearest
     * first, until block answers false. The stand-in walks the node's chain through its parent links.
     */
    public static void B(b2_2 node, Function1<? super b2_2, Boolean> block) {
        if (!(node instanceof k1.p_2)) return;
        k1.p_2 current = ((k1.p_2) node).a_3.Z;
        Object key = node.l();
        while (current != null) {
            if (current instanceof b2_2 && current.getClass() == node.getClass()
                    && java.util.Objects.equals(key, ((b2_2) current).l())) {
                if (!block.invoke((b2_2) current)) return;
            }
            current = current.Z;
        }
    }

    /** requireLayoutNode: the layout node holding the node's chain (the stand-in links none: null). */
    public static androidx.compose.ui.node.LayoutNode x(k1.p_2 node) {
        return null;
    }

    /** pop: the last node of the vector, or null when there is none. */
    public static k1.p_2 e(v0.b_2<k1.p_2> vector) {
        return vector == null ? null : vector.pop();
    }
}
