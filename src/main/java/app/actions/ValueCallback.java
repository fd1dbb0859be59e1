package app.actions;

/**
 * An action that hands a captured value to a callback, picked by kind. Worked out from its caller:
 * ApprovalSheetLambda's banner builds kind 3 so the banner's click passes the current message
 * value to the callback.
 */
public final class ValueCallback implements app.callbacks.ValueSupplier {
    public final de.k_2 callback;
    public final Object value;
    public final int kind;

    public ValueCallback(de.k_2 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 3:
                this.callback.c(this.value);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown callback kind " + this.kind);
        }
    }
}
