package app.browser2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect bodies built as {@code new LaunchedEffectBlock(capture, null, kind)}. Kind 7
 * (app.ui.ComposeContentLambda case 0, keyed on the field's text and selection): the text field
 * cursor is shown again and blinks (l0.f_2, the cursor animation state). No other kind is built
 * in the first commit.
 */
public final class LaunchedEffectBlock extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final Object capture;
    public final int kind;

    public LaunchedEffectBlock(Object capture, Continuation<?> completion, int kind) {
        super(2, completion);
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new LaunchedEffectBlock(this.capture, (Continuation<?>) completion, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 7) {
            return ((l0.f_2) this.capture).snapToVisibleAndAnimate(this);
        }
        throw new IllegalStateException("LaunchedEffectBlock kind " + this.kind + " has no body");
    }
}
