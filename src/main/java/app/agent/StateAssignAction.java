package app.agent;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * Click action that puts a fixed value into a state. Worked out from its one caller,
 * MemoryItemContent (kind 10): the memory row's delete button records the row's item in
 * $deleteRequested, the pending-delete state the confirmation reads. The flag is kept as passed;
 * no caller shows what it changes. app.actions.StatefulAction is the same action under another name.
 */
public class StateAssignAction implements ValueSupplier {
    public final Object value;
    public final MutableState state;
    public final boolean flag;
    public final int kind;

    public StateAssignAction(Object value, MutableState state, boolean flag, int kind) {
        this.value = value;
        this.state = state;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
