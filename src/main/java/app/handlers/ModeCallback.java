package app.handlers;

import app.callbacks.ValueSupplier;

/**
 * The floating ball's drag-end and drag-cancel callbacks (worked out from
 * app.chat3.PointerActionHandler, which passes kind 6 as onDragEnd and kind 7 as onDragCancel of
 * its drag detection, both over the same callback): either way the drag is over, so the callback
 * runs.
 */
public final class ModeCallback implements ValueSupplier {
    public final int kind;
    public final ValueSupplier onFinished;

    public ModeCallback(int kind, ValueSupplier onFinished) {
        this.kind = kind;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                this.onFinished.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ModeCallback: unknown kind " + this.kind);
        }
    }
}
