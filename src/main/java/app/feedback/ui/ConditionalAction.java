/*
 * Zero-argument callable that, when enabled, optionally plays a tick haptic and then runs a
 * follow-up supplier; when disabled it does nothing.
 */
package app.feedback.ui;

public final class ConditionalAction implements app.callbacks.ValueSupplier {

    public final boolean enabled;

    public final boolean withHaptic;

    public final HapticFeedbackHelper action;

    public final de.a_2 then;

    public ConditionalAction(boolean z, boolean z2, HapticFeedbackHelper hapticFeedbackHelper, de.a_2 valueSupplier) {
        enabled = z;
        withHaptic = z2;
        action = hapticFeedbackHelper;
        then = valueSupplier;
    }

    @Override
    public final Object b() {
        if (enabled) {
            // The haptic fires before then.b() runs; either way the same constant is returned.
            if (withHaptic) {
                action.performTickHaptic();
            }
            then.b();
        }
        return nd.a0_2.a;
    }
}
