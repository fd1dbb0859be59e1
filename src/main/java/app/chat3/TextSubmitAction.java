/*
 * No-argument action that passes the held history item's id to the stored callback and returns the
 * unit value.
 */
package app.chat3;

public final class TextSubmitAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.k_2 callback;
    public final ChatHistoryItem holder;

    public TextSubmitAction(de.k_2 unaryFunction, ChatHistoryItem chatHistoryItem, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.holder = chatHistoryItem;
    }

    @Override
    public final Object b() {
        // Both kinds make the same call, so kind never changes what is sent.
        switch (this.kind) {
            case 0:
                this.callback.c(this.holder.id);
                return nd.a0_2.a;
            default:
                this.callback.c(this.holder.id);
                return nd.a0_2.a;
        }
    }
}
