package app.chat3;

/**
 * A click over captured values, picked by kind. Kind 4 (app.agent3.ComposeContentLambda2's text dialog confirm
 * button, over the confirm callback and the text field's state): hands the current text to the callback.
 */
public final class ChatActionLambda implements app.callbacks.ValueSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChatActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                ((de.k_2) this.first).invoke(((androidx.compose.runtime.e1_2) this.second).getValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChatActionLambda kind " + this.kind);
        }
    }
}
