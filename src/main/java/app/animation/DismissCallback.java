package app.animation;

import app.callbacks.ValueSupplier;

/**
 * Runs when a sheet's settle job completes (LambdaDispatcher branch 3, mode 1): a sheet that settled
 * hidden asks for dismissal through onDismiss; a sheet still shown does nothing.
 */
public final class DismissCallback implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final SheetState sheetState;
    public final ValueSupplier onDismiss;
    public final int mode;

    public DismissCallback(SheetState sheetState, ValueSupplier onDismiss, int mode) {
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.mode = mode;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        // isVisible is "current value is not Hidden".
        if (sheetState.d.d.getValue() == SheetValue.Hidden) {
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
