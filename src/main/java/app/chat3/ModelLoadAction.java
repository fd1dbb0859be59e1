/*
 * Runs ConversationScreen.clearSearch with the stored context, settings and three states when
 * invoked as a no-argument callback. Both kinds currently do the same thing.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ModelLoadAction implements ValueSupplier {
    /**
     * Both the 0 branch and the default branch make the same call, so kind has no effect on the
     * result.
     */
    public final int kind;
    public final p1.l_2 context;
    public final k2.f2 settings;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState readyState;

    /**
     * Note the argument order: kind comes last here but is assigned first.
     */
    public ModelLoadAction(p1.l_2 context, k2.f2 settings, MutableState loadingState, MutableState errorState, MutableState readyState, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState errorState = this.errorState;
                MutableState readyState = this.readyState;
                // Each state must be an e1_2 at run time; any other MutableState implementation
                // fails with a ClassCastException before clearSearch runs.
                ConversationScreen.clearSearch(this.context, this.settings, (androidx.compose.runtime.e1_2) this.loadingState, (androidx.compose.runtime.e1_2) errorState, (androidx.compose.runtime.e1_2) readyState);
                break;
            }
            default: {
                MutableState errorState = this.errorState;
                MutableState readyState = this.readyState;
                ConversationScreen.clearSearch(this.context, this.settings, (androidx.compose.runtime.e1_2) this.loadingState, (androidx.compose.runtime.e1_2) errorState, (androidx.compose.runtime.e1_2) readyState);
                break;
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
