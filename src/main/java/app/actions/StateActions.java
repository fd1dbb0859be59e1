package app.actions;

import androidx.compose.runtime.e1_2;

/**
 * Click actions over one MutableState, picked by kind. Worked out from its caller:
 * ModelInfoContent's delete icon button builds kind 13 over the model card's confirm-dialog flag,
 * so the click opens the confirmation. SearchStepContent's send action builds kind 14 over the
 * overlay's action-bar flag (the click flips it), and ImageGenerationScreens' model selector builds
 * kind 18 with the resolved source over activeSource (the click picks that source, which opens
 * the model menu).
 */
public final class StateActions implements app.callbacks.Function0 {
    public final int kind;
    public final e1_2 state;
    public final Object captured;

    public StateActions(int kind, e1_2 state) {
        this(kind, null, state);
    }

    public StateActions(int kind, Object captured, e1_2 state) {
        this.kind = kind;
        this.captured = captured;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 13:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 14:
                this.state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.state.getValue())));
                return nd.a0_2.a;
            case 18:
                this.state.setValue(this.captured);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown action kind " + this.kind);
        }
    }
}
