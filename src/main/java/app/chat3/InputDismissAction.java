/*
 * Handles a dismiss: b() plays a tick haptic, sets the visible state to false, then invokes
 * onDismiss. The four switch branches run identical code, so variant changes nothing.
 */
package app.chat3;

import app.feedback.ui.HapticFeedbackHelper;

import androidx.compose.runtime.MutableState;

public final class InputDismissAction implements app.callbacks.ValueSupplier {
    public final int variant;
    public final HapticFeedbackHelper hapticFeedback;
    public final de.a_2 onDismiss;
    public final MutableState visibleState;

    /**
     * variant is stored first, but no branch reads it differently from another.
     */
    public InputDismissAction(HapticFeedbackHelper hapticFeedback, de.a_2 onDismiss, MutableState visibleState, int variant) {
        this.variant = variant;
        this.hapticFeedback = hapticFeedback;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.hapticFeedback.performTickHaptic();
                // setBooleanState runs before onDismiss, so anything the callback reads from
                // visibleState comes after the false value was written.
                AssistantEditor.setBooleanState(this.visibleState, false);
                this.onDismiss.b();
                break;
            case 1:
                this.hapticFeedback.performTickHaptic();
                AssistantEditor.setBooleanState(this.visibleState, false);
                this.onDismiss.b();
                break;
            case 2:
                this.hapticFeedback.performTickHaptic();
                AssistantEditor.setBooleanState(this.visibleState, false);
                this.onDismiss.b();
                break;
            default:
                this.hapticFeedback.performTickHaptic();
                AssistantEditor.setBooleanState(this.visibleState, false);
                this.onDismiss.b();
                break;
        }
        // Every branch breaks out to this single return of nd.a0_2.a.
        return nd.a0_2.a;
    }
}
