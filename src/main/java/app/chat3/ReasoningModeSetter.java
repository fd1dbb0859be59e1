/*
 * When get is called, this deferred action writes a fixed ReasoningMode into a Compose
 * MutableState, so composables that read that state recompose, and then returns
 * VoidResult.INSTANCE.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.inference.ReasoningMode;
import app.callbacks.ValueSupplier;
import app.runtime.VoidResult;

public final class ReasoningModeSetter implements ValueSupplier {
    public final int kind;
    public final ReasoningMode value;
    public final MutableState state;

    public ReasoningModeSetter(ReasoningMode value, MutableState state, int i) {
        this.kind = i;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object get() {
        // Either branch stores the value captured at construction, so repeated calls write the
        // same mode again.
        switch (this.kind) {
            default:
                ReasoningMode reasoningMode = value;
                this.state.setValue(reasoningMode);
                break;
            case 1:
                ReasoningMode reasoningMode2 = value;
                this.state.setValue(reasoningMode2);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
