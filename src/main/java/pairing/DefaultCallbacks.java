package pairing;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * Default no-argument callbacks, the case picked by kind (the shrinker's grouping). Worked out
 * from TerminalOwner, its only caller:
 * 6 - a terminal session's close callback when the open request brought no release guard:
 *     there is nothing to release, so it does nothing.
 */
public final class DefaultCallbacks implements ValueSupplier {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("default callback case " + this.kind + " is not worked out");
        }
    }
}
