package app.actions;

/**
 * Click callbacks over one captured state, chosen by kind (app.agent.ui2.ModelScreenLambda's default case, a text
 * button): kind 6 flips the Boolean the state holds (the class's name: a toggle).
 */
public final class StateToggleAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;

    public StateToggleAction(int kind, androidx.compose.runtime.e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown toggle kind " + this.kind);
        }
    }
}
