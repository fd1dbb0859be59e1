/*
 * Callback that plays a tick haptic and then drives one of two sheet states on its
 * SheetStateHolder, chosen by the variant fixed at construction.
 */
package app.chat3;

import app.feedback.ui.HapticFeedbackHelper;

public class DispatchAction2 implements app.callbacks.ValueSupplier {
    public final int variant;
    public final HapticFeedbackHelper action;
    public final SheetStateHolder handler;

    public DispatchAction2(HapticFeedbackHelper action, SheetStateHolder handler, int variant) {
        this.variant = variant;
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final Object b() {
        // Variant 0 calls select on closedState, and every other value calls confirm on openState.
        // The haptic always runs first, and both paths return nd.a0_2.a.
        switch (this.variant) {
            case 0:
                this.action.performTickHaptic();
                this.handler.closedState.select();
                break;
            default:
                this.action.performTickHaptic();
                this.handler.openState.confirm();
                break;
        }
        return nd.a0_2.a;
    }
}
