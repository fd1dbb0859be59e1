package com.ralbetro.mca;

/**
 * A click callback remembered over another zero-argument callback: invoking it runs the wrapped
 * one. Worked out from its callers: ImageGenStatusBanner (kind 23, the status text's click over
 * onExit) and MenuContentLambda2 (kinds 21, 22 and 18, the assistant menu's three buttons over
 * their click callbacks). Each caller rebuilds it only when the wrapped callback changes, so the
 * kind only tells the call sites apart.
 */
public final class CallbackAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.a_2 callback;

    public CallbackAction(int kind, de.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        this.callback.b();
        return nd.a0_2.a;
    }
}
