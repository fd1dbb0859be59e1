package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * A one-argument callback handing its argument on to a captured one, by kind. Kind 5 is ModelManagerPage's
 * back-to-chat action: the page's onBack with the argument the screen passes (the one kind the tree builds).
 */
public final class CheckpointStore implements UnaryFunction {
    public final int kind;
    public final UnaryFunction target;

    public CheckpointStore(int kind, UnaryFunction target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return this.target.invoke(value);
    }
}
