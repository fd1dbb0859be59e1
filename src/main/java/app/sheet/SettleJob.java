package app.sheet;

import app.animation.SheetState;

/**
 * The bottom sheet's settle after a drag (LambdaDispatcher branch 3): a coroutine block over the sheet and the release
 * velocity. The SheetState stand-in does not animate (its value is set where the target is picked), so there is
 * nothing to animate toward: the block completes at once.
 */
public final class SettleJob implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object> {
    public final SheetState sheetState;
    public final float velocity;

    public SettleJob(SheetState sheetState, float velocity, kotlin.coroutines.Continuation continuation) {
        this.sheetState = sheetState;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
