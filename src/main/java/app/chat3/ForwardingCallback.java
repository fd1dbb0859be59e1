/*
 * Callback that plays a haptic cue through HapticFeedbackHelper and then hands its argument to the
 * next callback. Variants 0 and 1 take a Boolean and call performToggleHaptic with it, and any
 * other variant takes a ConfigTarget and calls performConfirmHaptic.
 */
package app.chat3;

import app.feedback.ui.HapticFeedbackHelper;
import app.settings2.ConfigTarget;

public final class ForwardingCallback implements app.callbacks.UnaryFunction {
    public final int variant;

    public ForwardingCallback(HapticFeedbackHelper haptics, de.k_2 next, int variant) {
        this.variant = variant;
        this.onChange = haptics;
        this.nextCallback = next;
    }

    public final HapticFeedbackHelper onChange;
    public final de.k_2 nextCallback;

    @Override
    public final Object c(Object params) {
        // Cases 1 and 0 run the same steps, and in every case the haptic call comes before
        // nextCallback; the method always returns nd.a0_2.a.
        switch (this.variant) {
            case 1: {
                boolean value = ((Boolean) params).booleanValue();
                this.onChange.performToggleHaptic(value);
                this.nextCallback.c(Boolean.valueOf(value));
                break;
            }
            case 0: {
                boolean value = ((Boolean) params).booleanValue();
                this.onChange.performToggleHaptic(value);
                this.nextCallback.c(Boolean.valueOf(value));
                break;
            }
            default: {
                ConfigTarget configTarget = (ConfigTarget) params;
                ee.l_2.i("target", configTarget);
                this.onChange.performConfirmHaptic();
                this.nextCallback.c(configTarget);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
