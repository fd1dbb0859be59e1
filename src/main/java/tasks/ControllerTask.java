package tasks;

import app.callbacks.BinaryFunction;
import app.feedback.ui.ProgressController;

/**
 * app.chat3.ProgressDialogContent's start effect (kind 24), keyed on TRUE and the controller: the
 * controller starts at the measured height (ProgressController packs it as the start offset), so
 * once shown the sheet slides in to the origin, with the dialog's spring (ModalDialogs.sizes'
 * 0.92 / 620). Worked out from ProgressController and PositionPoll.
 */
public final class ControllerTask extends ud.i_2 implements BinaryFunction {
    public final ProgressController controller;
    public final int kind;
    public int label;

    public ControllerTask(ProgressController controller, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new ControllerTask(controller, continuation, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerTask) create(obj, (sd.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            label = 1;
            // IntOffset(0, 0) packs to 0L.
            Object result = ProgressController.animateProgress(controller, 0L, o.b_2.u(0.92F, 620.0F, null, 4), this);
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
