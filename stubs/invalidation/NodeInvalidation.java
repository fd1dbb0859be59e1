/** Stands for Compose's invalidateDraw (DrawModifierNodeKt) under the name invalidation.NodeInvalidation (hands on to codec2.StateHolderLookup.invalidateDraw). */
package invalidation;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** invalidateDraw(node). */
    public static void invalidate(Object node) {
        codec2.StateHolderLookup.invalidateDraw(node);
    }
}
