package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import app.inference.ReasoningMode;

/** A reasoning mode chip's click in the generation parameter editor (MainContentLambda): the state takes the chip's mode. */
public final class ModeSelectAction implements ValueSupplier {
    public final ReasoningMode mode;
    public final MutableState state;
    public final int kind;

    public ModeSelectAction(ReasoningMode mode, MutableState state, int kind) {
        this.mode = mode;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(mode);
        return kotlin.Unit.INSTANCE;
    }
}
