package actions;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import app.chat3.StateActionLambda;

/**
 * The (kind, MutableState) click over a boolean flag under the name the generation parameter editor builds its
 * advanced-section toggle by (MainContentLambda, kind 27): app.chat3.StateActionLambda (kind 28 there, the
 * section header's toggle) does the work, each click flips the flag.
 */
public final class StateAction extends StateActionLambda implements ValueSupplier {
    public StateAction(int kind, MutableState state) {
        super(kind, state);
    }
}
