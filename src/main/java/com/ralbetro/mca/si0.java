package com.ralbetro.mca;

import java.util.Map;

/** A map step of SupportUtils (the shrinker's function class; the number picks the step): 15 gives a map entry's key (changedKeys). */
public final class si0 implements app.callbacks.UnaryFunction {
    public final int step;

    public si0(int step) {
        this.step = step;
    }

    @Override
    public Object invoke(Object value) {
        if (step != 15) {
            throw new IllegalArgumentException("si0: unknown step " + step);
        }
        return ((Map.Entry) value).getKey();
    }
}
