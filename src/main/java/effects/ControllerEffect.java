package effects;

import androidx.compose.runtime.MutableState;
import app.callbacks.BinaryFunction;
import app.feedback.ui.CheckpointStore;
import app.feedback.ui.PlaybackLoop;
import app.feedback.ui.ProgressController;

/**
 * app.chat3.ProgressDialogContent's sync effect (kind 29), keyed on the controller and the three
 * state holders: runs the controller's PlaybackLoop for the dialog's life. The loop reads the
 * measured height from heightState (the slide-out distance), on close calls the first callback
 * (ModalDialogs.show's optional valueSupplier, held in cancelState) at once and the required
 * onDismiss (confirmState) after the slide-out. The springs are the dialog's own
 * (ModalDialogs: sizes' spring 0.92 / 620 for the start and close, shape's 0.95 / 700 to settle
 * back). Worked out from PlaybackLoop, PositionPoll and ModalDialogs.
 */
public final class ControllerEffect extends ud.i_2 implements BinaryFunction {
    public final ProgressController controller;
    public final MutableState heightState;
    public final MutableState cancelState;
    public final MutableState confirmState;
    public final int kind;
    public int label;
    public Object scope;

    public ControllerEffect(ProgressController controller, MutableState heightState, MutableState cancelState, MutableState confirmState, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.heightState = heightState;
        this.cancelState = cancelState;
        this.confirmState = confirmState;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        ControllerEffect effect = new ControllerEffect(controller, heightState, cancelState, confirmState, continuation, kind);
        effect.scope = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerEffect) create(obj, (sd.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private static void call(MutableState state) {
        Object callback = state.getValue();
        if (callback != null) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            PlaybackLoop loop = new PlaybackLoop(controller,
                    () -> (Integer) heightState.getValue(),
                    () -> { call(cancelState); return kotlin.Unit.INSTANCE; },
                    () -> new CheckpointStore(o.b_2.u(0.92F, 620.0F, null, 4)),
                    () -> o.b_2.u(0.95F, 700.0F, null, 4),
                    () -> { call(confirmState); return kotlin.Unit.INSTANCE; });
            label = 1;
            Object result = loop.run((kotlinx.coroutines.CoroutineScope) scope, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
