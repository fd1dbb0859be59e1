package com.ralbetro.mca;

/**
 * The shrinker's merged click lambdas under this name, picked by kind. Worked out from
 * AgentModelPanel: kind 15 is the "load the model" button's onClick, which runs the action it wraps
 * (the panel remembers one wrapper per action, so the button keeps the same object across passes).
 */
public final class ActionWrapper implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.a_2 action;

    public ActionWrapper(int kind, de.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 15:
                action.b();
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("ActionWrapper kind " + kind);
        }
    }
}
