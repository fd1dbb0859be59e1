package app.overlay;

/**
 * OverlayContent's LaunchedEffect block (kind 1): while the overlay is active (busy, or an approval
 * pending) it sets nowMillis to the current time every 400 ms, the step of the bubble's waiting dots
 * (now / 400 % 4), so the dots, the busy progress and the approval countdown move; when not active it
 * returns at once. Cancelled when active flips, as the effect is keyed on it.
 */
public final class OverlayTickEffect implements app.callbacks.BinaryFunction {
    public final boolean active;
    public final androidx.compose.runtime.MutableState nowMillis;
    public final int kind;

    public OverlayTickEffect(boolean active, androidx.compose.runtime.MutableState nowMillis, Object completion, int kind) {
        this.active = active;
        this.nowMillis = nowMillis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.active) {
            return nd.a0_2.a;
        }
        return new Tick(this.nowMillis, (kotlin.coroutines.Continuation<?>) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The loop's frame: set the time, wait 400 ms, again. */
    static final class Tick extends ud.c_2 {
        private final androidx.compose.runtime.MutableState nowMillis;

        Tick(androidx.compose.runtime.MutableState nowMillis, kotlin.coroutines.Continuation<?> completion) {
            super(completion);
            this.nowMillis = nowMillis;
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            while (true) {
                this.nowMillis.setValue(Long.valueOf(System.currentTimeMillis()));
                Object delayed = kotlinx.coroutines.DelayKt.delay(400L, this);
                if (delayed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
            }
        }
    }
}
