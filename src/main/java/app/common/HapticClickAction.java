package app.common;

import app.feedback.ui.HapticFeedbackHelper;

/**
 * Plays a haptic and then runs the click, picked by kind as ChainedCallbackAction does for its
 * callers; ModalDrawerContent's bottom button uses kind 3, the tick.
 */
public final class HapticClickAction implements app.callbacks.ValueSupplier {
    public final HapticFeedbackHelper haptics;
    public final de.a_2 onClick;
    public final int kind;

    public HapticClickAction(HapticFeedbackHelper haptics, de.a_2 onClick, int kind) {
        this.haptics = haptics;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 3:
                this.haptics.performTickHaptic();
                this.onClick.b();
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown click kind " + this.kind);
        }
    }
}
