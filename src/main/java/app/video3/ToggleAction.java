/*
 * Changes a boolean MutableState when invoked: kind 0 always writes false, and any other kind
 * flips the current value.
 */
package app.video3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ToggleAction implements ValueSupplier {
    public final int kind;
    public final MutableState flag;

    public ToggleAction(int i, MutableState mutableState) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // If the state holds null or a non-Boolean value, the cast or the unboxing throws
                // before anything is written.
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
