package app.callbacks;

import nd.e_2;

/**
 * One-argument callback; argument and result are plain Objects, so callers cast.
 */
public interface UnaryFunction extends e_2, de.k_2 {
        public abstract Object invoke(Object one);
    }
