/*
 * Wraps a callback so that, when enabled, a tick haptic plays just before the wrapped callback
 * runs. Both modes behave the same way.
 */
package app.feedback.ui;

public final class DismissCallback implements app.callbacks.ValueSupplier {
    public final int mode;
    public final boolean enabled;
    public final HapticFeedbackHelper first;
    public final de.a_2 second;

    public /* synthetic */ DismissCallback(boolean z, HapticFeedbackHelper hapticFeedbackHelper, de.a_2 valueSupplier, int i) {
        this.mode = i;
        this.enabled = z;
        this.first = hapticFeedbackHelper;
        this.second = valueSupplier;
    }

    @Override // de.a_2
    public final Object b() {
        int i = this.mode;
        if (i == 0) {
            if (this.enabled) {
                this.first.performTickHaptic();
            }
            // This call runs whether or not enabled is set; only the haptic depends on the flag.
            this.second.b();
            return nd.a0_2.a;
        } else {
            if (this.enabled) {
                this.first.performTickHaptic();
            }
            this.second.b();
            return nd.a0_2.a;
        }
    }
}
