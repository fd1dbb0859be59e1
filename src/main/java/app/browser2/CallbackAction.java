/*
 * Zero-argument callback that cancels the pending load on a LoadRequestHolder and returns
 * Unit.INSTANCE. ErrorDialogContent builds one with kind 1 and uses it as its button's click
 * action.
 */
package app.browser2;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class CallbackAction implements ValueSupplier {
    public final int kind;
    public final LoadRequestHolder target;

    public CallbackAction(LoadRequestHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        // Every kind value takes the same path, so kind does not change what a call does.
        switch (kind) {
            case 0:
                target.cancelPending();
                break;
            default:
                target.cancelPending();
                break;
        }
        return Unit.INSTANCE;
    }
}
