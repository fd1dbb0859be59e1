/*
 * Supplies the worker of the GenerationSession held in a CallbackContext. Both kinds return the
 * same value, read from holder.session on each call, and a session of another type fails with
 * ClassCastException.
 */
package com.ralbetro.mca;

import de.a_2;

public final class ProviderValueSupplier implements a_2 {
    public final int kind;
    public final CallbackContext holder;

    public ProviderValueSupplier(CallbackContext callbackContext, int kind) {
        this.kind = kind;
        this.holder = callbackContext;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return ((GenerationSession) this.holder.session).worker;
            default:
                return ((GenerationSession) this.holder.session).worker;
        }
    }
}
