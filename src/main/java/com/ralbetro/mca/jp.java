package com.ralbetro.mca;

import java.util.Map;

/**
 * The entry filter of SupportUtils.changedKeys (the shrinker's predicate class; the number picks the
 * test): 2 keeps an entry of the new map whose value differs from the old map's value for its key
 * (a key the old map lacks counts as changed).
 */
public final class jp implements app.callbacks.UnaryFunction {
    public final Map other;
    public final int test;

    public jp(Map other, int test) {
        this.other = other;
        this.test = test;
    }

    @Override
    public Object invoke(Object value) {
        if (test != 2) {
            throw new IllegalArgumentException("jp: unknown test " + test);
        }
        Map.Entry entry = (Map.Entry) value;
        return !other.containsKey(entry.getKey()) || !ee.l_2.e(other.get(entry.getKey()), entry.getValue());
    }
}
