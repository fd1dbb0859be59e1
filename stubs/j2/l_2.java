/** Stands for Compose's DelegatableNode helpers under its short name (stand-in). */
package j2;

public class l_2 {
    /** The node order of a depth-sorted set: the stand-in's nodes carry no depth, so they order by identity. */
    public static final java.util.Comparator<Object> a =
            java.util.Comparator.comparingInt(System::identityHashCode);

    /** invalidateSemantics(node): the stand-in keeps no semantics tree, so there is nothing to redo. */
    public static void o(Object node) {
    }

    /** The node's other invalidation under its short name (SwitchTask kind 7): the stand-in lays out and draws through Android views, so there is nothing to redo. */
    public static void m(Object node) {
    }

    /** currentValueOf(node, local) under its short name: the local's default, as codec2.StateHolderLookup reads it. */
    public static Object h(Object node, Object local) {
        return codec2.StateHolderLookup.lookup(node, local);
    }
}
