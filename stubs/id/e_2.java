/** Stands for Compose's DepthSortedSet under its short name (stand-in): s_3 is the node set, L adds a node. Nodes are ordered by identity, not depth. */
package id;

import java.util.Comparator;

public class e_2 {
    private static final Comparator<Object> BY_IDENTITY = (a, b) -> {
        int ha = System.identityHashCode(a);
        int hb = System.identityHashCode(b);
        return ha < hb ? -1 : (ha == hb ? 0 : 1);
    };

    public final Object s_3;

    /** extraAssertions is the stand-in's only flag and is not checked. */
    public e_2(int extraAssertions) {
        this.s_3 = new j2.x1_2(BY_IDENTITY);
    }

    public void L(Object node) {
        ((j2.x1_2) s_3).add(node);
    }
}
