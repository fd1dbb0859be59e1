/*
 * Runs two ValueSuppliers one after the other and returns Unit, as in the click action that
 * PanelContent builds.
 */
package app.agent.ui2;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class SequenceRunner implements ValueSupplier {
    public final int kind;
    public final ValueSupplier first;
    public final ValueSupplier second;

    public SequenceRunner(ValueSupplier first, ValueSupplier second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Every kind, 0 through 4 and any other value, does the same thing: first.get() then
        // second.get(), with both results discarded. If first throws, second is not called.
        switch (kind) {
            case 0: {
                first.get();
                second.get();
                break;
            }
            case 1: {
                first.get();
                second.get();
                break;
            }
            case 2: {
                first.get();
                second.get();
                break;
            }
            case 3: {
                first.get();
                second.get();
                break;
            }
            case 4: {
                first.get();
                second.get();
                break;
            }
            default: {
                first.get();
                second.get();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
