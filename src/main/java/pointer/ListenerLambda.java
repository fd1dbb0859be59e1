package pointer;

/**
 * The read block a focusable node runs under observeReads when it gains focus (ActionDispatcher id 1,
 * as app.chat3.ActionRunner kind 3 does for the newer node): kind 3 puts the pinnable container of
 * the node's place (the composition's primary local) into the given box, for the node to pin.
 */
public final class ListenerLambda implements app.callbacks.ValueSupplier {
    public final int kind;
    public final ee.ObjectRef box;
    public final Object node;

    public ListenerLambda(int kind, ee.ObjectRef box, Object node) {
        this.kind = kind;
        this.box = box;
        this.node = node;
    }

    @Override
    public Object get() {
        if (kind != 3) {
            throw new IllegalStateException("ListenerLambda kind " + kind + " is built nowhere");
        }
        box.value = codec2.StateHolderLookup.lookup(node, app.ui.locals.CompositionKeys.primary);
        return kotlin.Unit.INSTANCE;
    }
}
