/** Stands for Compose's SemanticsNode under its short name (stand-in): j gives a node's children. */
package r2;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public final List<s_2> children = new ArrayList<>();
    public final o_2 config = new o_2();

    /** The node's bounds in the root; the stand-in measures nothing, so they stay empty unless set. */
    public q1.c_2 bounds = new q1.c_2(0f, 0f, 0f, 0f);

    /** boundsInRoot. */
    public q1.c_2 g() {
        return this.bounds;
    }

    /** config. */
    public o_2 k() {
        return this.config;
    }

    /** getChildren(flags, node). */
    public static List<s_2> j(int flags, s_2 node) {
        return node.children;
    }
}
