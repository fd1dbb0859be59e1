/** Stands for Compose's DelegatableNode helpers (invalidateSemantics, invalidateDraw, invalidateLayer, invalidateMeasurement) under the name codec2.StateHolderLookup (stand-in: no-ops, since nodes become plain views and the stand-in keeps no semantics, draw, layer or measure pass of its own). */
package codec2;

public final class StateHolderLookup {
    private StateHolderLookup() {
    }

    /** invalidateSemantics(node). */
    public static void invalidate(Object node) {
    }

    /** invalidateDraw(node). */
    public static void invalidateDraw(Object node) {
    }

    /** invalidateLayer(node). */
    public static void invalidateLayer(Object node) {
    }

    /** invalidateMeasurement(node). */
    public static void invalidateMeasurement(Object node) {
    }
}
