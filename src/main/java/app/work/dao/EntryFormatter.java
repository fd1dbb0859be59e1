package app.work.dao;

import java.util.Map;

/**
 * joinToString transforms, picked by kind. Worked out from its caller: ClosureIdentity writes one
 * line per (component, value) entry with kind 8, as "component=value", before digesting them.
 */
public final class EntryFormatter implements app.callbacks.UnaryFunction {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 8: {
                Map.Entry entry = (Map.Entry) value;
                return entry.getKey() + "=" + entry.getValue();
            }
            default:
                throw new IllegalStateException("unknown formatter kind " + this.kind);
        }
    }
}
