package app.handlers;

/**
 * A row switch's change callback bound to its row item. Worked out from its one caller,
 * app.agent.ui2.SwitchingComposeLambda (kind 9): a knowledge-base row's switch hands its new
 * checked value on to the list's toggle handler together with the row's item.
 */
public final class IndexedCallback implements app.callbacks.UnaryFunction {
    public final int kind;
    public final de.n_2 handler;
    public final Object item;

    public IndexedCallback(int kind, de.n_2 handler, Object item) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 9:
                this.handler.invoke(this.item, value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("IndexedCallback: unknown kind " + this.kind);
        }
    }
}
