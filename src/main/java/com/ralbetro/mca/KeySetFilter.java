package com.ralbetro.mca;

import java.util.Collection;

/**
 * A key predicate over a key set, by kind. Kind 1 (PresetParser's unhandled-key filter, which drops
 * the keys it matches): whether the key is in the set. No other kind is built in the first commit.
 */
public final class KeySetFilter implements app.callbacks.UnaryFunction {
    public final Collection keys;
    public final int kind;

    public KeySetFilter(Collection keys, int kind) {
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final Object c(Object key) {
        if (this.kind == 1) {
            return Boolean.valueOf(this.keys.contains(key));
        }
        throw new UnsupportedOperationException("KeySetFilter kind " + this.kind + ": no such filter in the first commit");
    }
}
