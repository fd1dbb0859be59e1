/*
 * Adapts a callback and one preset item into a no-argument supplier: b() hands the stored item to
 * callback.c and returns nd.a0_2.a.
 */
package app.ui2;

public final class CallbackAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.k_2 callback;
    public final GenerationPresetUiItem argument;

    public CallbackAction(de.k_2 callback, GenerationPresetUiItem argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        // Both branches make the same call, so kind has no effect on the result.
        switch (kind) {
            case 0:
                this.callback.c(this.argument);
                return nd.a0_2.a;
            default:
                this.callback.c(this.argument);
                return nd.a0_2.a;
        }
    }

}
