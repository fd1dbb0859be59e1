package app.chat3;

/**
 * Every kind passes the state's id to callback except kind 3, which passes the toggled favorite flag, so the callback's
 * expected argument type depends on kind; unknown kinds also pass state.id.
 */
public final class ValueSubmitAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.k_2 callback;
    public final ImageAssetUiItem state;

    public ValueSubmitAction(de.k_2 unaryFunction, ImageAssetUiItem imageAssetUiItem, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.state = imageAssetUiItem;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.c(this.state.getId());
                break;
            case 1:
                this.callback.c(this.state.getId());
                break;
            case 2:
                this.callback.c(this.state.getId());
                break;
            case 3:
                // Passes the toggled flag
                this.callback.c(Boolean.valueOf(!this.state.favorite));
                break;
            case 4:
                this.callback.c(this.state.getId());
                break;
            default:
                this.callback.c(this.state.getId());
                break;
        }
        return nd.a0_2.a;
    }
}
