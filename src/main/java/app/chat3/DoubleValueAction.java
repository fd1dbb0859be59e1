/*
 * Holds a callback and a fixed double. Each call boxes the double, passes it to the callback and
 * returns Unit, so the same value goes out every time.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class DoubleValueAction implements ValueSupplier {
    public final UnaryFunction $callback;
    public final double $newAspectRatio;

    public DoubleValueAction(UnaryFunction unaryFunction, double d) {
        this.$callback = unaryFunction;
        this.$newAspectRatio = d;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        this.$callback.invoke(Double.valueOf(this.$newAspectRatio));
        return Unit.INSTANCE;
    }
}
