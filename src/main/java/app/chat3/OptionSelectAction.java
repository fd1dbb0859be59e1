package app.chat3;

/**
 * A chip's select action in an option row (com.ralbetro.mca.AgentRecipe's reasoning mode chips, kind 1): puts its
 * option into the row's state. The one kind the tree builds is 1.
 */
public final class OptionSelectAction implements app.callbacks.ValueSupplier {
    public final Object option;
    public final androidx.compose.runtime.e1_2 state;
    public final int kind;

    public OptionSelectAction(Object option, androidx.compose.runtime.e1_2 state, int kind) {
        this.option = option;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        this.state.setValue(this.option);
        return nd.a0_2.a;
    }
}
