package handlers;

/**
 * A click bound to one item, under the name GalleryItemsContent builds it by: kind 13 of the merged
 * class it names, capturing a two-argument callback, the gallery item and a flag. Clicked, it hands
 * the item and the flag to the callback (the grid cell's third action passes false). No other kind
 * is built in the first commit.
 */
public final class BoundItemAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.n_2 callback;
    public final Object item;
    public final boolean flag;

    public BoundItemAction(de.n_2 callback, Object item, boolean flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.item, Boolean.valueOf(this.flag));
        return nd.a0_2.a;
    }
}
