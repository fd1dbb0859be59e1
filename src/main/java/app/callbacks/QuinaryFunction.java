/*
 * Five-argument callback whose single abstract method is named apply rather than invoke.
 */
package app.callbacks;

import nd.e_2;

public interface QuinaryFunction extends e_2 {
        public abstract Object apply(Object one, Object two, Object three, Object four, Object five);
    }
