/*
 * Zero-argument callback that passes its captured index to onSelect as a boxed Integer and returns
 * UnitValue.INSTANCE. Both switch branches run the same call, so kind does not change the result.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import lang.UnitValue;

public final class SelectIndexAction implements ValueSupplier {
    public final int kind;
    public final UnaryFunction $onSelect;
    public final int $index;

    public SelectIndexAction(UnaryFunction onSelect, int index, int kind) {
        this.kind = kind;
        this.$onSelect = onSelect;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                return UnitValue.INSTANCE;
            default:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                return UnitValue.INSTANCE;
        }
    }
}
