package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import focus.FocusHandle;
import platform.KeyboardHandle;

/**
 * Zero-argument action that calls ConversationScreen.clearSearch with the stored handles and
 * states.
 */
public final class ModelLoadAction implements ValueSupplier {
    public final int kind;
    public final FocusHandle context;
    public final KeyboardHandle settings;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState readyState;

    public ModelLoadAction(FocusHandle context, KeyboardHandle settings, MutableState loadingState, MutableState errorState, MutableState readyState, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call with the same arguments, so kind does not change the
        // outcome.
        switch (kind) {
            case 0: {
                MutableState errorState = this.errorState;
                MutableState readyState = this.readyState;
                ConversationScreen.clearSearch(this.context, this.settings, this.loadingState, errorState, readyState);
                break;
            }
            default: {
                MutableState errorState = this.errorState;
                MutableState readyState = this.readyState;
                ConversationScreen.clearSearch(this.context, this.settings, this.loadingState, errorState, readyState);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
