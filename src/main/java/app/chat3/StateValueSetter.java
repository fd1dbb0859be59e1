/*
 * Writes a fixed NormalizedImageRect into a Compose MutableState when invoked, as a deferred
 * callback. The rect and the state are captured at construction.
 */
package app.chat3;

import kotlin.Unit;

public final class StateValueSetter implements app.callbacks.ValueSupplier {
    public final int mode;
    public final NormalizedImageRect value;
    public final androidx.compose.runtime.MutableState state;

    public StateValueSetter(NormalizedImageRect value, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every mode stores the same rect in the state.
        switch (this.mode) {
            case 0: {
                NormalizedImageRect value = this.value;
                this.state.setValue(value);
                break;
            }
            case 1: {
                NormalizedImageRect value = this.value;
                this.state.setValue(value);
                break;
            }
            default: {
                NormalizedImageRect value = this.value;
                this.state.setValue(value);
                break;
            }
        }
        // Returns Kotlin's Unit singleton, so the caller gets no result beyond the state write.
        return Unit.INSTANCE;
    }
}
