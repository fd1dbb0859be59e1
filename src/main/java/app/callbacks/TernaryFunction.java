package app.callbacks;

import nd.e_2;

/**
 * Three-argument callback; its method is named apply, not invoke.
 */
public interface TernaryFunction extends e_2 {
        public abstract Object apply(Object one, Object two, Object three);
    }
