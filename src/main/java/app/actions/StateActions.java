package app.actions;

import androidx.compose.runtime.e1_2;

/**
 * Click actions over one MutableState, picked by kind. Worked out from its caller:
 * ModelInfoContent's delete icon button builds kind 13 over the model card's confirm-dialog flag,
 * so the click opens the confirmation.
 */
public final class StateActions implements de.a_2 {
    public final int kind;
    public final e1_2 state;

    public StateActions(int kind, e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 13:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown action kind " + this.kind);
        }
    }
}
