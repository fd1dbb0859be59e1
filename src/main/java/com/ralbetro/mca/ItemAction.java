package com.ralbetro.mca;

import app.callbacks.ValueSupplier;

/**
 * The click action of an item's icon button, rebuilt only when its own supplier changes
 * (AgentPanelLambda kind 7: kinds 19 and 20, the assistant item's two icon actions). It runs the
 * supplier it wraps and gives its result.
 */
public final class ItemAction implements ValueSupplier<Object> {
    public final int kind;
    public final ValueSupplier action;

    public ItemAction(int kind, ValueSupplier action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 19:
            case 20:
                return this.action.get();
            default:
                throw new IllegalStateException("ItemAction kind " + this.kind + " has no body");
        }
    }
}
