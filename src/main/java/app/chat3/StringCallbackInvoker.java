/*
 * Zero-argument callback that passes source.id to callback and returns nd.a0_2.a. Both mode
 * branches make the same call, so mode has no effect, and source must be non-null when the
 * callback runs.
 */
package app.chat3;

public final class StringCallbackInvoker implements app.callbacks.ValueSupplier {
    public final int mode;
    public final de.k_2 callback;
    public final AssistantUiItem source;

    public StringCallbackInvoker(de.k_2 callback, AssistantUiItem source, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.callback.c(this.source.id);
                return nd.a0_2.a;
            default:
                this.callback.c(this.source.id);
                return nd.a0_2.a;
        }
    }
}
