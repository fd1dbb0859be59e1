package app.chat3;

/**
 * A model choice's click (app.agent.ui2.ModelSettingsLambda kind 3 remembers one per choice): kind 0 hands the choice
 * to the selection callback.
 */
public final class ChatModelAction implements app.callbacks.ValueSupplier {
    private final int kind;
    private final Object choice;
    private final Object onSelect;

    public ChatModelAction(int kind, Object choice, Object onSelect) {
        this.kind = kind;
        this.choice = choice;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        ((de.k_2) this.onSelect).invoke(this.choice);
        return kotlin.Unit.INSTANCE;
    }
}
