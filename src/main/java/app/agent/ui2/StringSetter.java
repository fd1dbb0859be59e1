/*
 * Passes one string from an AgentModelOption to a setter callback when run. Kinds 0 and 2 send the
 * option's key, while kind 1 and every other kind send its modelId, and the result is always Unit.
 * The option's field is read at call time, not at construction.
 */
package app.agent.ui2;

import app.agent4.AgentModelOption;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class StringSetter implements ValueSupplier {
    public final int kind;
    public final UnaryFunction setter;
    public final AgentModelOption source;

    /**
     * kind comes straight from the third argument, and values other than 0, 1 and 2 fall into the
     * modelId branch.
     */
    public StringSetter(UnaryFunction setter, AgentModelOption modelOption, int constant) {
        this.kind = constant;
        this.setter = setter;
        this.source = modelOption;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                String key = source.key;
                setter.apply(key);
                return Unit.INSTANCE;
            }
            case 1: {
                String modelId = source.modelId;
                setter.apply(modelId);
                return Unit.INSTANCE;
            }
            case 2: {
                String key = source.key;
                setter.apply(key);
                return Unit.INSTANCE;
            }
            default: {
                String modelId = source.modelId;
                setter.apply(modelId);
                return Unit.INSTANCE;
            }
        }
    }
}
