/** Stands for Compose's DelegatableNode helpers (invalidateSemantics, invalidateDraw, invalidateLayer, invalidateMeasurement, requireOwner) under the name codec2.StateHolderLookup (stand-in: no-ops, since nodes become plain views and the stand-in keeps no semantics, draw, layer or measure pass of its own). */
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

    /** attach: a node's first state layer asks for a redraw (invalidateDraw). */
    public static void attach(Object node) {
        invalidateDraw(node);
    }

    /** invalidateLayer(node). */
    public static void invalidateLayer(Object node) {
    }

    /** invalidateMeasurement(node). */
    public static void invalidateMeasurement(Object node) {
    }

    /** invalidateMeasurement under the name MinSizeNode calls. */
    public static void publish(Object node) {
        invalidateMeasurement(node);
    }

    /** requireLayoutNode under the name MinSizeNode calls (its layout direction is read as getDensity). */
    public static AttachedLayout stateOf(Object node) {
        return requireLayoutNode(node);
    }

    /**
     * currentValueOf(node, local): a node is read outside any pass in the stand-in, so the local's default
     * (q1_2.defaultValue).
     */
    public static Object lookup(Object node, Object local) {
        return ((androidx.compose.runtime.q1_2) local).defaultValue();
    }

    /** currentValueOf under its own name (app.chat.DispatchFunction kind 2): lookup. */
    public static Object currentValueOf(Object node, Object local) {
        return lookup(node, local);
    }

    /**
     * requireLayoutNode(node): the layout node the node is attached to. The stand-in attaches no
     * Modifier.Node to a layout node, so this throws as Compose does for a detached node.
     */
    public static AttachedLayout requireLayoutNode(Object node) {
        throw new IllegalStateException("The Modifier.Node is not attached to a layout node.");
    }

    /** requireOwner(node): the owner a node is attached to; the stand-in has one, whose view configuration is the app's TimingConfig. */
    public static NodeOwner ownerOf(Object node) {
        return NodeOwner.INSTANCE;
    }

    /** requireCoordinator(node, kind): the node's coordinator (a stand-in one, wrapping nothing). */
    public static LayerCoordinator requireCoordinator(Object node, int kind) {
        return new LayerCoordinator();
    }

    /** observeReads(node, block): the stand-in records no reads, so it runs the block once (a ValueSupplier or a Kotlin Function0). */
    public static void withState(Object node, Object block) {
        if (block instanceof app.callbacks.ValueSupplier) {
            ((app.callbacks.ValueSupplier) block).get();
        } else {
            ((kotlin.jvm.functions.Function0) block).invoke();
        }
    }

    /** The focused-bounds observer's notification (onFocusBoundsChanged over the nearest ancestor of the traversal key): the stand-in lays nothing out, so there are no bounds to tell. */
    public static void unregister(Object node, Object traversalKey) {
    }

    /** invalidateSemantics under the name FocusableNode's focus change calls. */
    public static void refresh(Object node) {
        invalidate(node);
    }
}
