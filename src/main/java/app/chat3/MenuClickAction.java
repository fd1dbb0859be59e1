/*
 * Handles a menu tap: b() plays a tick haptic through owner, then updates the boolean state in
 * flag according to kind, and returns nd.a0_2.a. Kinds 1 and 3 write false and true directly,
 * kinds 0 and 2 hand true to two different AssistantEditor helpers, and every other kind flips the
 * current value.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.feedback.ui.HapticFeedbackHelper;

public class MenuClickAction implements app.callbacks.ValueSupplier {
    /**
     * Fixed at construction; any value below 0 or above 5 takes the default branch, which behaves
     * the same as kinds 4 and 5.
     */
    public final int kind;
    public final HapticFeedbackHelper owner;
    public final MutableState flag;

    public MenuClickAction(HapticFeedbackHelper hapticFeedbackHelper, MutableState mutableState, int i2) {
        this.owner = hapticFeedbackHelper;
        this.flag = mutableState;
        this.kind = i2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.owner.performTickHaptic();
                AssistantEditor.State(this.flag, true);
                return nd.a0_2.a;
            case 1:
                this.owner.performTickHaptic();
                this.flag.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 2:
                this.owner.performTickHaptic();
                AssistantEditor.setBooleanState(this.flag, true);
                return nd.a0_2.a;
            case 3:
                this.owner.performTickHaptic();
                this.flag.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 4:
                this.owner.performTickHaptic();
                MutableState mutableState = this.flag;
                // Flipping needs flag to hold a non-null Boolean, since the value is cast and
                // unboxed; a stored true becomes false and a false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return nd.a0_2.a;
            case 5:
                this.owner.performTickHaptic();
                MutableState mutableState2 = this.flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return nd.a0_2.a;
            default:
                this.owner.performTickHaptic();
                MutableState mutableState3 = this.flag;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return nd.a0_2.a;
        }
    }
}
