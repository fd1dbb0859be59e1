/**
 * Stands for Material 3's sheet moves launched as coroutine blocks (stand-in): com.ralbetro.mca.ActionCallback kind 28
 * launches kind 0 (partialExpand: to PartiallyExpanded) and kind 1 (hide: to Hidden) on a drawer.DrawerState.
 */
package drawer;

import app.animation.SheetValue;

public final class DrawerAnimationJob implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final DrawerState state;
    public final int kind;

    public DrawerAnimationJob(DrawerState state, kotlin.coroutines.Continuation completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
        this.state.settle(this.kind == 0 ? SheetValue.PartiallyExpanded : SheetValue.Hidden);
        return kotlin.Unit.INSTANCE;
    }
}
