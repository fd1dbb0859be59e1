package updateui;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * The settings screen's merged no-argument callbacks over one state, picked by kind. Worked out from BundleReport:
 * kind 7 is a confirm dialog's dismiss handler, which lowers the dialog's shown-flag.
 */
public final class CommitOutcome implements ValueSupplier {
    public final int kind;
    public final MutableState state;

    public CommitOutcome(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CommitOutcome kind " + this.kind);
        }
    }
}
