/*
 * Returns the delegate's isCancellationRequested result, boxed, from the supplier method b. kind
 * is stored, but both switch branches return the same value, so it changes nothing.
 */
package com.ralbetro.mca;

public final class BooleanProviderAdapter implements app.callbacks.ValueSupplier {
    public final int kind;
    public final CancellableTask delegate;

    public BooleanProviderAdapter(final CancellableTask delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            default: {
                return this.delegate.isCancellationRequested();
            }
            case 0: {
                return this.delegate.isCancellationRequested();
            }
        }
    }
}
