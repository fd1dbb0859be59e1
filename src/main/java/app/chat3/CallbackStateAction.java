package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * Click action of PromptExamplesContent's confirm buttons (kind 3 for the Text-variant button,
 * kind 21 for the Primary one). Worked out from ChatInputBar, which hands PromptExamplesContent
 * onSetAssistantImageToolAutoApproval and the confirm dialog's visibility state: confirming
 * passes true to the setter and closes the dialog.
 */
public final class CallbackStateAction implements ValueSupplier {
    public final int kind;
    public final de.k_2 callback;
    public final MutableState state;

    public CallbackStateAction(int kind, de.k_2 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(Boolean.TRUE);
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
