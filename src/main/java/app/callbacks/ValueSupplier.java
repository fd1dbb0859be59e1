package app.callbacks;

import nd.e_2;

/**
 * Callback with no arguments whose invoke returns a result object.
 */
public interface ValueSupplier extends e_2, de.a_2 {
        public abstract Object invoke();
    }
