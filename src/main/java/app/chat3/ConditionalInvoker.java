/*
 * Zero-argument callback that runs at most one of three actions and returns nd.a0_2.a. Nothing
 * runs while active is false. Otherwise primaryAction runs when preferPrimary is set; if it is
 * not, the Boolean in state, read at call time, picks secondaryAction when true and fallbackAction
 * when false.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

public class ConditionalInvoker implements app.callbacks.ValueSupplier {
    public final boolean active;
    public final de.a_2 fallbackAction;
    public final de.a_2 primaryAction;
    public final boolean preferPrimary;
    public final MutableState state;
    public final de.a_2 secondaryAction;

    public ConditionalInvoker(boolean active, boolean preferPrimary, de.a_2 primaryAction, de.a_2 secondaryAction, de.a_2 fallbackAction, MutableState state) {
        this.active = active;
        this.preferPrimary = preferPrimary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.fallbackAction = fallbackAction;
        this.state = state;
    }

    @Override
    public final Object b() {
        if (this.active) {
            if (this.preferPrimary) {
                this.primaryAction.b();
            } else if (((Boolean) this.state.getValue()).booleanValue()) {
                this.secondaryAction.b();
            } else {
                this.fallbackAction.b();
            }
        }
        return nd.a0_2.a;
    }
}
