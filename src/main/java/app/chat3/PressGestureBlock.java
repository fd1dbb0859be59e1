package app.chat3;

import androidx.compose.foundation.gestures.TapGesturesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * The gesture block PressInputHandler runs for each gesture (worked out from PressInputHandler:
 * "records presses in pressedState"): waits for the first pointer down and marks the state
 * pressed, then waits for the pointer to go up or the gesture to be cancelled and clears it.
 */
public final class PressGestureBlock extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final MutableState pressedState;
    public final int kind;
    public Object scope;
    public int label;

    public PressGestureBlock(MutableState pressedState, sd.d_2 completion, int kind) {
        super(2, completion);
        this.pressedState = pressedState;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) {
        PressGestureBlock block = new PressGestureBlock(this.pressedState, completion, this.kind);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PressGestureBlock) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AwaitPointerEventScope pointerScope = (AwaitPointerEventScope) this.scope;
        switch (this.label) {
            case 0:
                a.a_2.o0(result);
                this.label = 1;
                result = TapGesturesKt.awaitFirstDown(pointerScope, false, PointerEventPass.Main, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the first pointer is down
            case 1:
                a.a_2.o0(result);
                this.pressedState.setValue(Boolean.TRUE);
                this.label = 2;
                result = TapGesturesKt.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: released or cancelled
            case 2:
                a.a_2.o0(result);
                this.pressedState.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
