/*
 * Stored action that passes its fixed value to the callback when get() runs, then returns Unit.
 * Both id branches make the same call, so the id does not change the behaviour.
 */
package app.ui2;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ValueCallbackAction implements ValueSupplier {
    public final UnaryFunction callback;
    public final int id;
    public final Object value;

    /**
     * The value is held by reference, so the callback receives the object in whatever state it is
     * in when get() runs.
     */
    public ValueCallbackAction(UnaryFunction unaryFunction, Object value, int i) {
        this.id = i;
        this.callback = unaryFunction;
        this.value = value;
    }

    @Override
    public final Object get() {
        int i = this.id;
        UnaryFunction unaryFunction = this.callback;
        Object value = this.value;
        switch (i) {
            case 0:
                unaryFunction.invoke(value);
                return Unit.INSTANCE;
            default:
                unaryFunction.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
