/*
 * Wraps a ValueSupplier so that invoking it first plays a haptic effect through a
 * HapticFeedbackHelper and then runs the wrapped supplier. The wrapped supplier's result is
 * discarded and nd.a0_2.a is returned instead. The kind chosen at construction picks the effect:
 * 5, 6 and 7 use the confirm haptic, and 8 drives the helper's view directly with a reject or
 * long-press constant. Every other value, including ones outside 0–12, uses the tick haptic.
 */
package app.agent.ui2;

import android.os.Build;
import android.view.HapticFeedbackConstants;

import app.callbacks.ValueSupplier;
import app.feedback.ui.HapticFeedbackHelper;

public final class ChainedCallbackAction implements ValueSupplier {
    /**
     * Fixed at construction; only 5 through 8 change the behaviour, and all other values act
     * alike.
     */
    public final int kind;
    public final HapticFeedbackHelper feedbackTarget;
    public final ValueSupplier next;

    public ChainedCallbackAction(HapticFeedbackHelper feedbackTarget, ValueSupplier next, int kind) {
        this.kind = kind;
        this.feedbackTarget = feedbackTarget;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Each branch fires feedback before calling next, so the haptic has already played even if
        // next then throws.
        switch (this.kind) {
            case 0:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 1:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 2:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 3:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 4:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 5:
                this.feedbackTarget.performConfirmHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 6:
                this.feedbackTarget.performConfirmHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 7:
                this.feedbackTarget.performConfirmHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 8:
                HapticFeedbackHelper hapticFeedbackHelper = this.feedbackTarget;
                // getClass() here only forces a NullPointerException if feedbackTarget is null,
                // before the SDK check runs.
                hapticFeedbackHelper.getClass();
                int i = HapticFeedbackConstants.LONG_PRESS;
                // REJECT is passed only on SDK 30 and above; earlier versions get LONG_PRESS.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    i = HapticFeedbackConstants.REJECT;
                }
                // Goes straight to the helper's view instead of through a helper method; the
                // boolean returned by performHapticFeedback is ignored.
                hapticFeedbackHelper.view.performHapticFeedback(i);
                this.next.invoke();
                return nd.a0_2.a;
            case 9:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 10:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 11:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            case 12:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
            // Catches any unlisted kind, such as 13 or -1, and behaves like the tick cases.
            default:
                this.feedbackTarget.performTickHaptic();
                this.next.invoke();
                return nd.a0_2.a;
        }
    }
}
