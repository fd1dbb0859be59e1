/*
 * Six-argument callback; one abstract apply takes six Objects and returns an Object.
 */
package app.callbacks;

import nd.e_2;

public interface SenaryFunction extends e_2 {
        public abstract Object apply(Object one, Object two, Object three, Object four, Object five, Object six);
    }
