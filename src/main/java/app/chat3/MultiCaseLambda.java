package app.chat3;

/**
 * Small function objects of app.chat3 under one class; kind picks the body. Worked out from
 * SheetStateHolder's SAVER, whose restore half is ChatUiLambdas kind 24 (new
 * SheetStateHolder(isOpen)): kind 25 is the save half, so it keeps whether the first sheet is
 * opening or open. The other kinds its callers build (AppComponents' composable slots 0-24,
 * TerminalRuntime's terminal routes 28 and 29) are not written here yet.
 */
public final class MultiCaseLambda implements app.callbacks.BinaryFunction {
    public final int kind;

    public MultiCaseLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 25: {
                // first is the SaverScope, which this saver does not need.
                SheetStateHolder holder = (SheetStateHolder) second;
                ee.l_2.i("it", holder);
                return Boolean.valueOf(holder.openState.isOpeningOrOpen());
            }
            default:
                throw new IllegalStateException("MultiCaseLambda kind " + this.kind + " has no body in this build");
        }
    }
}
