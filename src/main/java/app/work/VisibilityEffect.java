package app.work;

import app.feedback.ui.ProgressController;

/**
 * Effects keyed on a visible flag, picked by kind. Worked out from its caller: ConstraintsContent
 * launches kind 5 keyed on the dialog's visibility; once the dialog is hidden its progress
 * controller is closed, which ends the progress loop reading the controller's channel.
 */
public final class VisibilityEffect extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final boolean visible;
    public final ProgressController controller;
    public final int kind;

    public VisibilityEffect(boolean visible, ProgressController controller, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.visible = visible;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new VisibilityEffect(this.visible, this.controller, sd.d_2.of((kotlin.coroutines.Continuation) continuation), this.kind)
                .invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 5:
                if (!this.visible) {
                    this.controller.close();
                }
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown effect kind " + this.kind);
        }
    }
}
