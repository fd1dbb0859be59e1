/** Stands for Compose's ProvidableCompositionLocal under its short name (stand-in): default made once, on first read. */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Fn;

public abstract class q1_2 extends ProvidableCompositionLocal {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean made;

    public q1_2(app.callbacks.ValueSupplier defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value). */
    public abstract r1_2 a(Object value);

    @Override
    public synchronized Object defaultValue() {
        if (!this.made) {
            this.defaultValue = Fn.call(this.defaultFactory);
            this.made = true;
        }
        return this.defaultValue;
    }
}
