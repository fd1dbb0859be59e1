/** Stands for Compose's DelegatableNode helpers under its short name (stand-in). */
package j2;

public class l_2 {
    /** invalidateSemantics(node): the stand-in keeps no semantics tree, so there is nothing to redo. */
    public static void o(Object node) {
    }
}
