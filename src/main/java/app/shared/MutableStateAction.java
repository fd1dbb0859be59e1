package app.shared;

import androidx.compose.runtime.MutableState;

/**
 * A click action over one MutableState, picked by kind. Worked out from its caller:
 * PromptExamplesContent's collapsible panel header builds kind 28 as its toggle (the click label
 * reads "collapse" while expanded and "expand" while collapsed).
 */
public final class MutableStateAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MutableState state;

    public MutableStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 28:
                // Flips the expanded flag.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown action kind " + this.kind);
        }
    }
}
