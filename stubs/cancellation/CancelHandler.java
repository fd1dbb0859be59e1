/** Stands for kotlinx-coroutines' CancelHandler (a cancellation callback) under the name cancellation.CancelHandler: invoke(cause) hands on to onCancellation, so it fits invokeOnCancellation. */
package cancellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CancelHandler implements Function1<Throwable, Unit> {
    protected CancelHandler() {
    }

    /** Drops what the handler holds, once it is no longer needed. */
    public abstract void clear();

    /** Called with the cause when the awaiting continuation is cancelled. */
    public abstract void onCancellation(Throwable cause);

    @Override
    public Unit invoke(Throwable cause) {
        onCancellation(cause);
        return Unit.INSTANCE;
    }
}
