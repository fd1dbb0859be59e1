/*
 * Runs a stored supplier, then reads the current Boolean from a Compose MutableState and passes it
 * to a one-argument callback, returning Unit. The integer given at construction picks a branch,
 * but both branches take the same steps.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class BooleanValueAction implements ValueSupplier {
    public final int $r8$classId;
    public final UnaryFunction $callback;
    public final ValueSupplier $content;
    public final MutableState $controlsVisible$delegate;

    public BooleanValueAction(ValueSupplier valueSupplier, UnaryFunction unaryFunction, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.$content = valueSupplier;
        this.$callback = unaryFunction;
        this.$controlsVisible$delegate = mutableState;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                this.$content.invoke();
                // The state is read after the supplier has run, so if the supplier changes that
                // state the callback gets the new value. A null value throws when it is unboxed on
                // the next line.
                Boolean bool = (Boolean) this.$controlsVisible$delegate.getValue();
                bool.booleanValue();
                this.$callback.invoke(bool);
                break;
            }
            default: {
                this.$content.invoke();
                Boolean bool = (Boolean) this.$controlsVisible$delegate.getValue();
                bool.booleanValue();
                this.$callback.invoke(bool);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
